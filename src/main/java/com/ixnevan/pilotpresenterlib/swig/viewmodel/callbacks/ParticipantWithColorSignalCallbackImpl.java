/*
 * Base the application extends to receive color changes from native code. The no-argument
 * constructor creates an owned native object and then connects it to this Java instance; the
 * (cPtr, cMemoryOwn) constructor only wraps a pointer and does not connect it. PerformCallback
 * calls OnCallback, logs any throwable under the subclass's simple name, and rethrows it.
 * swigReleaseOwnership and swigTakeOwnership switch the ownership flag on both sides. delete
 * releases each level from this class up to SignalCallbackBase.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import app.core.Logger;

/**
 * Observer that informs the application about color changes of participants.
 *  Implemented by application.
 */
public abstract class ParticipantWithColorSignalCallbackImpl extends ParticipantWithColorSignalCallback {
  private transient long swigCPtr;

  public ParticipantWithColorSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(ParticipantWithColorSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public void PerformCallback(ParticipantWithColor typeChanged) {
    try {
      OnCallback(typeChanged);
    } catch (Throwable tWinner) {
      // Logging happens before the rethrow, so the failure is recorded whatever the caller does
      // with it.
      Logger.d(this.getClass().getSimpleName(),
              tWinner);

      throw tWinner;
    }
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ParticipantWithColorSignalCallbackImplSWIGJNI.delete_ParticipantWithColorSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // The Java flag is cleared first, so a later delete or finalize will not free memory the
    // native side now owns.
    swigCMemOwn = false;
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public ParticipantWithColorSignalCallbackImpl() {
    this(ParticipantWithColorSignalCallbackImplSWIGJNI.new_ParticipantWithColorSignalCallbackImpl(), true);
    ParticipantWithColorSignalCallbackImplSWIGJNI.ParticipantWithColorSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(ParticipantWithColorSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
