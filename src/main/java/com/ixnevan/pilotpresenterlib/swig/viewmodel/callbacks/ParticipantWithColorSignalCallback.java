/*
 * Java side of a native observer for participant color changes. The constructor hands the upcast
 * pointer to SignalCallbackBase, which also keeps the swigCMemOwn flag, while this class keeps its
 * own pointer in swigCPtr. OnCallback sends a ParticipantWithColor to the native OnCallback as
 * both a pointer and an object.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Observer that informs the application about color changes of participants.
 */
public class ParticipantWithColorSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public ParticipantWithColorSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(ParticipantWithColorSignalCallbackSWIGJNI.ParticipantWithColorSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(ParticipantWithColorSignalCallback obj) {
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
        ParticipantWithColorSignalCallbackSWIGJNI.delete_ParticipantWithColorSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static long getCPtr(ParticipantWithColorSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * informs about the color change of a participant.
   * @param typeChanged participant id and the new color.
   */
  public void OnCallback(ParticipantWithColor typeChanged) {
    ParticipantWithColorSignalCallbackSWIGJNI.ParticipantWithColorSignalCallback_OnCallback(swigCPtr, this, ParticipantWithColor.getCPtr(typeChanged), typeChanged);
  }

}
