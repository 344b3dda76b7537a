/*
 * Java handle for a native marker record holding x, y and a participant id; unlike the callback
 * wrappers it keeps its own ownership flag. The value constructor creates and owns the native
 * record, each getter reads the field from native memory on every call, and delete frees it only
 * while owned before zeroing the pointer, so a finalize after an explicit delete does nothing
 * more.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native marker selection data: a position and the id of the participant.
 */
public class SelectMarker {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SelectMarker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(SelectMarker obj) {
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
        SelectMarkerSWIGJNI.delete_SelectMarker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  public SelectMarker(double x, double y, long participantId) {
    this(SelectMarkerSWIGJNI.new_SelectMarker(x, y, participantId), true);
  }

  public static long getCPtr(SelectMarker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }
  public long getParticipantId() {
    return SelectMarkerSWIGJNI.SelectMarker_participantId_get(swigCPtr, this);
  }

  public double getX() {
    return SelectMarkerSWIGJNI.SelectMarker_x_get(swigCPtr, this);
  }

  public double getY() {
    return SelectMarkerSWIGJNI.SelectMarker_y_get(swigCPtr, this);
  }

}
