/*
 * Wraps one native marker record whose text, digit, colorARGB, hasNumber and markerAlive fields
 * are read and written through native accessors, with nothing cached on the Java side. The no-arg
 * constructor allocates and owns a new record. Instances built by the callback director wrap an
 * existing record without owning it. delete, finalize and swigRelease share the pointer and
 * ownership flag as in the other wrappers.
 */
package com.ixnevan.arsessioncommonlib.swig.callbacks;

public class MarkerData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MarkerData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long swigRelease(MarkerData obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owned record can be handed off. Clearing the flag first lets delete zero the
      // pointer without freeing it.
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
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_MarkerData(swigCPtr);
      }
      // Zeroed even when not owned, so later accessors pass 0 rather than a stale address.
      swigCPtr = 0;
    }
  }

  public MarkerData() {
    this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_MarkerData(), true);
  }

  public static long getCPtr(MarkerData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setText(String value) {
    // Setters write straight into the native record, so every wrapper of the same pointer sees the
    // change at once.
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_get(swigCPtr, this);
  }

  public void setDigit(long value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_set(swigCPtr, this, value);
  }

  public long getDigit() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_get(swigCPtr, this);
  }

  public void setColorARGB(long value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_set(swigCPtr, this, value);
  }

  public long getColorARGB() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_get(swigCPtr, this);
  }

  public void setHasNumber(boolean value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_set(swigCPtr, this, value);
  }

  public boolean getHasNumber() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_get(swigCPtr, this);
  }

  public void setMarkerAlive(boolean value) {
    ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_set(swigCPtr, this, value);
  }

  public boolean getMarkerAlive() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_get(swigCPtr, this);
  }

}
