/*
 * Lets a Java subclass act as a freehand drawing callback. The no-arg constructor allocates a
 * native object and connects it as a director to this Java instance, so native code can call back
 * into Java. The class stores its own pointer and passes the upcast pointer to its parent.
 * swigReleaseOwnership and swigTakeOwnership each update both the Java flag and the native side.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import app.core.Logger;

public abstract class FreeHandDrawingSignalCallbackImpl extends FreeHandDrawingSignalCallback {
  private transient long swigCPtr;

  public FreeHandDrawingSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(FreeHandDrawingSignalCallbackImplSWIGJNI.FreeHandDrawingSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(FreeHandDrawingSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void PerformCallback(FreeHandDrawingData data) {
   try {
    // Any Throwable from OnCallback is logged under the concrete class's simple name and then
    // rethrown unchanged.
    OnCallback(data);
   } catch (Throwable __ex) { Logger.logException(getClass().getSimpleName(), __ex); throw __ex; }
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FreeHandDrawingSignalCallbackImplSWIGJNI.delete_FreeHandDrawingSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Because ownership is cleared first, delete() only zeroes the pointers down the hierarchy and
    // frees nothing.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    FreeHandDrawingSignalCallbackImplSWIGJNI.FreeHandDrawingSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    FreeHandDrawingSignalCallbackImplSWIGJNI.FreeHandDrawingSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public FreeHandDrawingSignalCallbackImpl() {
    this(FreeHandDrawingSignalCallbackImplSWIGJNI.new_FreeHandDrawingSignalCallbackImpl(), true);
    // The director connect runs after this(...) because swigCPtr is set only there.
    FreeHandDrawingSignalCallbackImplSWIGJNI.FreeHandDrawingSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(FreeHandDrawingSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

}
