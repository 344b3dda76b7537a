/*
 * Java side of a native marking observer that keeps its pointer twice: swigCPtr for this type, and
 * the upcast pointer passed to SignalCallbackBase, which also holds the swigCMemOwn flag used
 * here. OnCallback forwards a MarkingDataAR to the native OnCallback. delete frees this level
 * first and then lets the base class clean up its part.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Observer that informs the application about markings done by a participant.
 */
public class MarkingSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public MarkingSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(MarkingSignalCallback obj) {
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
        MarkingSignalCallbackSWIGJNI.delete_MarkingSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(MarkingSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** informs about a marking done by a participant. */
  public void OnCallback(MarkingDataAR data) {
    // A null data is sent as pointer 0 together with the null object.
    MarkingSignalCallbackSWIGJNI.MarkingSignalCallback_OnCallback(swigCPtr, this, MarkingDataAR.getCPtr(data), data);
  }

}
