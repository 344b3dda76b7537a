/*
 * Wraps one native frame of a participant's pointer, holding x, y and the participant id, reached
 * through swigCPtr. The three-argument constructor creates and owns the native record, while the
 * pointer constructor adopts one with the given ownership. The getters read from the native record
 * on each call, and delete frees it once when it is owned.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/* contains data of one frame of some particular pointer. */
public class PointerData {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PointerData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null and throws when the memory is not owned. Otherwise the caller takes the
   * pointer, because delete runs with ownership already cleared.
   */
  public static long swigRelease(PointerData obj) {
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
        PointerDataSWIGJNI.delete_PointerData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PointerData(double xIn, double yIn, long participantIdIn) {
    this(PointerDataSWIGJNI.new_PointerData(xIn, yIn, participantIdIn), true);
  }

  public static long getCPtr(PointerData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getParticipantId() {
    return PointerDataSWIGJNI.PointerData_participantId_get(swigCPtr, this);
  }

  public double getX() {
    return PointerDataSWIGJNI.PointerData_x_get(swigCPtr, this);
  }

  public double getY() {
    return PointerDataSWIGJNI.PointerData_y_get(swigCPtr, this);
  }

}
