/*
 * Wraps a native next-grab parameters object behind a raw pointer. Its height, width and
 * doNextGrab values are read through JNI getters. The native object is freed through delete() or
 * finalization, but only when this wrapper owns it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class NextGrabParameters {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NextGrabParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Frees the native object only when it is owned, then zeroes the pointer so later delete() or
   * finalize() calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NextGrabParametersSWIGJNI.delete_NextGrabParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getHeight() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_height_get(swigCPtr, this);
  }

  public int getWidth() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_width_get(swigCPtr, this);
  }

  public boolean getDoNextGrab() {
    return NextGrabParametersSWIGJNI.NextGrabParameters_doNextGrab_get(swigCPtr, this);
  }

  @Override
  public void finalize() {
    delete();
  }

}
