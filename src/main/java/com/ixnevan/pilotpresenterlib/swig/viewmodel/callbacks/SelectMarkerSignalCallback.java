/*
 * Java handle for a native select-marker callback: the base class receives the upcast pointer
 * while this class keeps the exact one, and OnCallback passes the marker's raw pointer (0 for
 * null) together with the marker object to the native call.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Native callback for the select marker signal.
 */
public class SelectMarkerSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public SelectMarkerSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(SelectMarkerSignalCallbackSWIGJNI.SelectMarkerSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(SelectMarkerSignalCallback obj) {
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
   * Frees the native object only while owned, clearing the flag first so a repeated call or a
   * later finalize skips the free; the pointer is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SelectMarkerSignalCallbackSWIGJNI.delete_SelectMarkerSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  public static long getCPtr(SelectMarkerSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallback(SelectMarker marker) {
    SelectMarkerSignalCallbackSWIGJNI.SelectMarkerSignalCallback_OnCallback(swigCPtr, this, SelectMarker.getCPtr(marker), marker);
  }

  public void finalize() {
    delete();
  }

}
