/*
 * Wraps a native freehand drawing point made of a marker type, x and y coordinates and a
 * participant id. The field constructor allocates and owns a new native object; the pointer
 * constructor wraps an existing one. swigRelease hands the pointer over to native code, and
 * delete() or finalization frees the object only while the wrapper owns it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.MarkerTypeNative;

public class FreeHandDrawingData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public FreeHandDrawingData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(FreeHandDrawingData obj) {
    // Transfers ownership: the ownership flag is cleared before delete(), so delete() only zeroes
    // the pointer and frees nothing. A null object yields 0, and a non-owning object throws.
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FreeHandDrawingDataSWIGJNI.delete_FreeHandDrawingData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FreeHandDrawingData(MarkerTypeNative markerType, double x, double y, long participantId) {
    // The marker type is sent as its integer value, so a null type throws before allocation.
    this(FreeHandDrawingDataSWIGJNI.new_FreeHandDrawingData(markerType.getValue(), x, y, participantId), true);
  }

  public static long getCPtr(FreeHandDrawingData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public MarkerTypeNative getMarkerType() {
    // The native integer is mapped back to the enum through MarkerTypeNative.fromValue.
    return MarkerTypeNative.fromValue(FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_markerType_get(swigCPtr, this));
  }

  public double getX() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_x_get(swigCPtr, this);
  }

  public double getY() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_y_get(swigCPtr, this);
  }

  public long getParticipantId() {
    return FreeHandDrawingDataSWIGJNI.FreeHandDrawingData_participantId_get(swigCPtr, this);
  }

}
