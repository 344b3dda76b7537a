/*
 * Wraps a native record that pairs a participant id with a ParticipantColor, reached through the
 * pointer swigCPtr; swigCMemOwn says whether delete must free it. Colors cross the native boundary
 * as their swigValue integers and come back through ParticipantColor.swigToEnum, while the id is
 * passed unchanged. The two-argument constructor creates and owns a new native record, and the
 * setters write straight into it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/* struct to merge participant id with color assigned to it. */
public class ParticipantWithColor {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ParticipantWithColor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(ParticipantWithColor obj) {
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
        ParticipantWithColorSWIGJNI.delete_ParticipantWithColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ParticipantWithColor(long participantIdIn, ParticipantColor colorIn) {
    // A null colorIn fails with NullPointerException before any native record is made.
    this(ParticipantWithColorSWIGJNI.new_ParticipantWithColor(participantIdIn, colorIn.swigValue()), true);
  }

  public static long getCPtr(ParticipantWithColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public ParticipantColor getColor() {
    // Throws IllegalArgumentException if the native side holds a code outside 0 to 8.
    return ParticipantColor.swigToEnum(ParticipantWithColorSWIGJNI.ParticipantWithColor_color_get(swigCPtr, this));
  }

  public long getParticipantId() {
    return ParticipantWithColorSWIGJNI.ParticipantWithColor_participantId_get(swigCPtr, this);
  }

  public void setColor(ParticipantColor val) {
    ParticipantWithColorSWIGJNI.ParticipantWithColor_color_set(swigCPtr, this, val.swigValue());
  }

  public void setParticipantId(long val) {
    ParticipantWithColorSWIGJNI.ParticipantWithColor_participantId_set(swigCPtr, this, val);
  }

}
