/*
 * Abstract Java base for select-marker callbacks driven from native code. The no-arg constructor
 * creates an owned native object and registers this Java object with it, after which
 * PerformCallback routes each call through OnCallback with logging. Ownership can be handed over
 * or taken back, and delete cascades up the class chain.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

import app.core.Logger;

public abstract class SelectMarkerSignalCallbackImpl extends SelectMarkerSignalCallback {
  private transient long swigCPtr;

  public SelectMarkerSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(SelectMarkerSignalCallbackImplSWIGJNI.SelectMarkerSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(SelectMarkerSignalCallbackImpl obj) {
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

  /**
   * If a subclass does not override OnCallback, the inherited one forwards to the native side;
   * either way, a throwable is logged with the class's simple name and rethrown.
   */
  public void PerformCallback(SelectMarker marker) {
    try {
      OnCallback(marker);
    } catch (Throwable ex) {
      Logger.logException(getClass().getSimpleName(), ex);
      throw ex;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SelectMarkerSignalCallbackImplSWIGJNI.delete_SelectMarkerSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java flag and passes the same false value to the native side, so neither delete nor
   * finalize frees the object afterwards.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SelectMarkerSignalCallbackImplSWIGJNI.SelectMarkerSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SelectMarkerSignalCallbackImplSWIGJNI.SelectMarkerSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public SelectMarkerSignalCallbackImpl() {
    this(SelectMarkerSignalCallbackImplSWIGJNI.new_SelectMarkerSignalCallbackImpl(), true);
    SelectMarkerSignalCallbackImplSWIGJNI.SelectMarkerSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(SelectMarkerSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
