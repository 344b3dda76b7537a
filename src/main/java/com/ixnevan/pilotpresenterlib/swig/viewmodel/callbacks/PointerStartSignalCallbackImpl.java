/*
 * Abstract Java base for pointer-start callbacks that native code calls back into. The no-arg
 * constructor creates and owns a native object, then connects it so native calls reach this Java
 * object. PerformCallback runs OnCallback with logging, and the ownership methods keep the Java
 * flag and the native side in step.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import app.core.Logger;

public abstract class PointerStartSignalCallbackImpl extends PointerStartSignalCallback {
  private transient long swigCPtr;

  public PointerStartSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(PointerStartSignalCallbackImplSWIGJNI.PointerStartSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(PointerStartSignalCallbackImpl obj) {
    long ptr = 0;
    if(obj != null) {
      if(!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Logs any throwable under the runtime subclass's simple name, then rethrows it unchanged so the
   * caller still sees the failure.
   */
  public void PerformCallback(PointerStartData data) {
    try {
      OnCallback(data);
    } catch (Throwable ex) {
      Logger.logException(getClass().getSimpleName(), ex);
      throw ex;
    }
  }

  /**
   * Frees through the Impl entry point first; because the ownership flag is shared with the
   * parent, the parent's delete then finds it false and only zeroes its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointerStartSignalCallbackImplSWIGJNI.delete_PointerStartSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Clearing ownership first makes delete drop the pointers without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    PointerStartSignalCallbackImplSWIGJNI.PointerStartSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    PointerStartSignalCallbackImplSWIGJNI.PointerStartSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public PointerStartSignalCallbackImpl() {
    this(PointerStartSignalCallbackImplSWIGJNI.new_PointerStartSignalCallbackImpl(), true);
    PointerStartSignalCallbackImplSWIGJNI.PointerStartSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(PointerStartSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
