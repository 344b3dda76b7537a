/*
 * Wraps a native record of a marker change, holding a hasData flag and a marker id that are read
 * through JNI getters. swigRelease hands the pointer over to native code. delete() or finalization
 * frees the native object only while this wrapper owns it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

public class MarkerDataChanges {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MarkerDataChanges(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(MarkerDataChanges obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete(), so delete() zeroes the pointer without freeing. A
      // null object returns 0, and a non-owning object throws.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MarkerDataChangesSWIGJNI.delete_MarkerDataChanges(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(MarkerDataChanges obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getHasData() {
    return MarkerDataChangesSWIGJNI.MarkerDataChanges_hasData_get(swigCPtr, this);
  }

  public long getMarkerId() {
    return MarkerDataChangesSWIGJNI.MarkerDataChanges_markerId_get(swigCPtr, this);
  }

}
