/*
 * Base the application extends to receive pointer frames from native code. Its no-argument
 * constructor creates an owned native object and then connects it to this instance through
 * director_connect. That call relies on swigCPtr having been set by the delegated constructor
 * first. PerformCallback runs OnCallback, logs any throwable under the concrete class name, and
 * rethrows it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import app.core.Logger;

/**
 * Observer that informs about pointer movements of a participant.
 *  Implemented by application.
 */
public abstract class PointerSignalCallbackImpl extends PointerSignalCallback {
  private transient long swigCPtr;

  public PointerSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(PointerSignalCallbackImplSWIGJNI.PointerSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(PointerSignalCallbackImpl obj) {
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

  public void PerformCallback(PointerData data) {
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
        PointerSignalCallbackImplSWIGJNI.delete_PointerSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level is cleared, so PointerSignalCallback and then SignalCallbackBase clear
    // their own parts.
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped first, so delete only zeroes the pointers at each level and frees
    // nothing.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PointerSignalCallbackImplSWIGJNI.PointerSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Marks Java as the owner again, so a later delete or finalize frees the native object.
    swigCMemOwn = true;
    PointerSignalCallbackImplSWIGJNI.PointerSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public PointerSignalCallbackImpl() {
    this(PointerSignalCallbackImplSWIGJNI.new_PointerSignalCallbackImpl(), true);
    PointerSignalCallbackImplSWIGJNI.PointerSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(PointerSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
