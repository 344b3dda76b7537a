/*
 * Wraps one native AR marking record behind the raw pointer swigCPtr, and swigCMemOwn tells
 * whether this wrapper must free it. The six-argument constructor creates a new native record and
 * owns it, while the pointer constructor adopts an existing one with the given ownership. Every
 * getter reads its field through MarkingDataARSWIGJNI on each call, and delete, finalize or
 * swigRelease end this wrapper's hold on the pointer.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.MarkerTypeNative;

/* one specific marking in AR mode. */
public class MarkingDataAR {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public MarkingDataAR(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Hands the native pointer to the caller. Ownership is cleared before delete, so delete only
   * zeroes swigCPtr and frees nothing. Returns 0 for null and throws if this wrapper does not own
   * the memory.
   */
  public static long swigRelease(MarkingDataAR obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkingDataARSWIGJNI.delete_MarkingDataAR(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MarkingDataAR(MarkerTypeNative type, double x, double y, long owner, int num, boolean selectIfExist) {
    this(MarkingDataARSWIGJNI.new_MarkingDataAR(type.getValue(), x, y, owner, num, selectIfExist), true);
  }

  public static long getCPtr(MarkingDataAR obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public MarkerTypeNative getMarkerType() {
    return MarkerTypeNative.fromValue(MarkingDataARSWIGJNI.MarkingDataAR_markerType_get(swigCPtr, this));
  }

  public int getMarkingNumber() {
    return MarkingDataARSWIGJNI.MarkingDataAR_markingNumber_get(swigCPtr, this);
  }

  public long getParticipantId() {
    return MarkingDataARSWIGJNI.MarkingDataAR_participantId_get(swigCPtr, this);
  }

  public boolean getSelectIfExist() {
    return MarkingDataARSWIGJNI.MarkingDataAR_selectIfExist_get(swigCPtr, this);
  }

  public double getX() {
    return MarkingDataARSWIGJNI.MarkingDataAR_x_get(swigCPtr, this);
  }

  public double getY() {
    return MarkingDataARSWIGJNI.MarkingDataAR_y_get(swigCPtr, this);
  }

}
