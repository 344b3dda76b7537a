/*
 * Base that application code extends to receive markings from native code. The no-argument
 * constructor creates an owned native object and then connects it to this Java instance.
 * PerformCallback runs OnCallback, logs any throwable under the concrete class name, and rethrows
 * it unchanged. swigReleaseOwnership and swigTakeOwnership move ownership between the Java and
 * native sides. delete unwinds the three pointer levels from this class up to SignalCallbackBase.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import app.core.Logger;

/**
 * Observer that informs the application about markings done by a participant.
 *  Implemented by application.
 */
public abstract class MarkingSignalCallbackImpl extends MarkingSignalCallback {
  private transient long swigCPtr;

  public MarkingSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(MarkingSignalCallbackImpl obj) {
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

  public void PerformCallback(MarkingDataAR data) {
    try {
      OnCallback(data);
    } catch (Throwable tWinner) {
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
        MarkingSignalCallbackImplSWIGJNI.delete_MarkingSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointers without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public MarkingSignalCallbackImpl() {
    this(MarkingSignalCallbackImplSWIGJNI.new_MarkingSignalCallbackImpl(), true);
    // Runs after this(...) has stored swigCPtr, which the connect call needs.
    MarkingSignalCallbackImplSWIGJNI.MarkingSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(MarkingSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
