/*
 * Java side of a native observer for pointer movements. It holds its own pointer in swigCPtr and
 * gives the upcast pointer to SignalCallbackBase, whose swigCMemOwn flag it shares. OnCallback
 * passes one PointerData frame to the native OnCallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Observer that informs about pointer movements of a participant.
 */
public class PointerSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  /**
   * The base class gets the pointer converted by PointerSignalCallback_SWIGUpcast, while swigCPtr
   * keeps the raw one used by this class's native calls.
   */
  public PointerSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(PointerSignalCallbackSWIGJNI.PointerSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(PointerSignalCallback obj) {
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

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointerSignalCallbackSWIGJNI.delete_PointerSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(PointerSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** informs about pointer data. */
  public void OnCallback(PointerData data) {
    PointerSignalCallbackSWIGJNI.PointerSignalCallback_OnCallback(swigCPtr, this, PointerData.getCPtr(data), data);
  }

}
