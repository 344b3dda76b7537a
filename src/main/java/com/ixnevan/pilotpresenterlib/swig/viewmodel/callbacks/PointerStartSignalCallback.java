/*
 * Java handle for a native pointer-start callback: the base class receives the upcast pointer
 * while this class keeps the exact one, OnCallback forwards the data's raw pointer to the native
 * side, and delete, swigRelease and finalize all work through one inherited ownership flag, so
 * this class frees its native object at most once.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Native callback for the pointer start signal.
 */
public class PointerStartSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public PointerStartSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(PointerStartSignalCallbackSWIGJNI.PointerStartSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Null gives 0, and an unowned wrapper throws. Clearing the flag before delete runs leaves the
   * native object alive for the caller; delete then only zeroes the pointers.
   */
  public static long swigRelease(PointerStartSignalCallback obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointerStartSignalCallbackSWIGJNI.delete_PointerStartSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  public static long getCPtr(PointerStartSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallback(PointerStartData data) {
    PointerStartSignalCallbackSWIGJNI.PointerStartSignalCallback_OnCallback(swigCPtr, this, PointerStartData.getCPtr(data), data);
  }

  public void finalize() {
    delete();
  }

}
