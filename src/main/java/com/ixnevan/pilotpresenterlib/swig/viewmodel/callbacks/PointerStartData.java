/*
 * Wraps a native record holding a pointer's start position and the participant's id and name,
 * reached through swigCPtr. The four-argument constructor creates and owns a new record, and the
 * getters read x, y, id and name from it on each call. Ownership decides whether delete frees the
 * record, and swigRelease moves the pointer to the caller.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/* contains the start position of a pointer and the participant it belongs to. */
public class PointerStartData {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PointerStartData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(PointerStartData obj) {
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
    // A zero pointer means the record was already deleted or released, so the method does nothing.
    // The flag is cleared before the native delete, so a second call cannot free the record again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointerStartDataSWIGJNI.delete_PointerStartData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PointerStartData(double xIn, double yIn, String nameIn, long idIn) {
    this(PointerStartDataSWIGJNI.new_PointerStartData(xIn, yIn, nameIn, idIn), true);
  }

  public static long getCPtr(PointerStartData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getParticipantId() {
    return PointerStartDataSWIGJNI.PointerStartData_participantId_get(swigCPtr, this);
  }

  public String getParticipantName() {
    return PointerStartDataSWIGJNI.PointerStartData_participantName_get(swigCPtr, this);
  }

  public double getX() {
    return PointerStartDataSWIGJNI.PointerStartData_x_get(swigCPtr, this);
  }

  public double getY() {
    return PointerStartDataSWIGJNI.PointerStartData_y_get(swigCPtr, this);
  }

}
