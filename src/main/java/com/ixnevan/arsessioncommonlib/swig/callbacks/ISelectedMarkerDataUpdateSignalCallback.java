/*
 * Base class for Java handlers of a native signal that delivers MarkerData. The native side calls
 * PerformCallback, which runs the subclass's OnCallback and logs, then rethrows, any throwable.
 * The no-arg constructor creates a native counterpart and connects it as a director, so native
 * calls reach this object. This class keeps its own pointer while the superclass holds the upcast
 * one, and the ownership flag is inherited from SignalCallbackBase.
 */
package com.ixnevan.arsessioncommonlib.swig.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.Logger;

public abstract class ISelectedMarkerDataUpdateSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public ISelectedMarkerDataUpdateSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(ISelectedMarkerDataUpdateSignalCallback obj) {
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

  public void PerformCallback(MarkerData data) {
    try {
      this.OnCallback(data);
    } catch(Throwable __e) {
      Logger.logError("ISelectedMarkerDataUpdateSignalCallback", __e);
      // Rethrown after logging so the failure is not swallowed.
      throw __e;
    }
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_ISelectedMarkerDataUpdateSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this class's pointer is already zero, so the superclass can drop its upcast
    // pointer too.
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_change_ownership(this, swigCPtr, true);
  }

  public ISelectedMarkerDataUpdateSignalCallback() {
    this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_ISelectedMarkerDataUpdateSignalCallback(), true);
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.ISelectedMarkerDataUpdateSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(ISelectedMarkerDataUpdateSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public abstract void OnCallback(MarkerData data);

}
