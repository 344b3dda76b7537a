/*
 * Wraps a native callback that receives MarkerDataChanges, holding its own pointer while the base
 * class receives the upcast one. OnCallback forwards the data pointer, or 0 for null, together
 * with this wrapper. delete() frees this layer before handing on to the base.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

public class MarkerDataChangesSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public MarkerDataChangesSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(MarkerDataChangesSignalCallbackSWIGJNI.MarkerDataChangesSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(MarkerDataChangesSignalCallback obj) {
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerDataChangesSignalCallbackSWIGJNI.delete_MarkerDataChangesSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // When this layer held a pointer, the inherited ownership flag is already false when the base
    // delete runs.
    super.delete();
  }

  public static long getCPtr(MarkerDataChangesSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCallback(MarkerDataChanges data) {
    MarkerDataChangesSignalCallbackSWIGJNI.MarkerDataChangesSignalCallback_OnCallback(swigCPtr, this, MarkerDataChanges.getCPtr(data), data);
  }

  @Override
  public void finalize() {
    delete();
  }

}
