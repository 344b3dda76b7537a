/*
 * Wraps a native callback that receives FreeHandDrawingData. The wrapper keeps its own pointer,
 * while the base class gets the upcast pointer from FreeHandDrawingSignalCallback_SWIGUpcast.
 * OnCallback forwards the data's pointer, or 0 for null, to native code.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

public class FreeHandDrawingSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public FreeHandDrawingSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(FreeHandDrawingSignalCallbackSWIGJNI.FreeHandDrawingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(FreeHandDrawingSignalCallback obj) {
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

  @Override
  public synchronized void delete() {
    // Frees this layer's native object if owned. When a pointer was held, the inherited ownership
    // flag is already false by the time super.delete() runs.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FreeHandDrawingSignalCallbackSWIGJNI.delete_FreeHandDrawingSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(FreeHandDrawingSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallback(FreeHandDrawingData data) {
    FreeHandDrawingSignalCallbackSWIGJNI.FreeHandDrawingSignalCallback_OnCallback(swigCPtr, this, FreeHandDrawingData.getCPtr(data), data);
  }

  @Override
  public void finalize() {
    delete();
  }

}
