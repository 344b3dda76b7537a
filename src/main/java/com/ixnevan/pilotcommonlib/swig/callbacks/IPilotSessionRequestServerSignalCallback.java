/*
 * Java side of a native callback object that reports a ResultCode: subclasses implement
 * OnCallback, and PerformCallback runs it, logs any throwable and rethrows it. The object holds a
 * native pointer in swigCPtr and uses the inherited swigCMemOwn flag to decide whether delete
 * frees the native object. delete zeroes the pointer, so repeated calls, including the one from
 * finalize, free the native object at most once. Ownership can move with swigReleaseOwnership and
 * swigTakeOwnership, or be handed out entirely through swigRelease.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.Logger;

public abstract class IPilotSessionRequestServerSignalCallback extends SignalCallbackBase {
  /**
   * Pointer to the native object, zero after delete; transient, so it is never serialized.
   */
  private transient long swigCPtr;

  public IPilotSessionRequestServerSignalCallback(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own native type, while this class keeps the
    // derived pointer.
    super(IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  /**
   * Null gives 0. For an owned callback the flag is cleared before delete, so the native object
   * survives and the returned pointer passes to the caller. An unowned callback throws.
   */
  public static long swigRelease(IPilotSessionRequestServerSignalCallback callback) {
    long cPtr;
    if (callback != null) {
      if (callback.swigCMemOwn) {
        cPtr = callback.swigCPtr;
        callback.swigCMemOwn = false;
        callback.delete();
      } else {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } 
    } else {
      cPtr = 0L;
    } 
    return cPtr;
  }
  
  public abstract void OnCallback(ResultCode resultCode);
  
  /**
   * The throwable is logged under this class's tag and rethrown, so the failure still reaches the
   * caller.
   */
  public void PerformCallback(ResultCode resultCode) {
    try {
      OnCallback(resultCode);
    } catch (Throwable throwable) {
      Logger.d("IPilotSessionRequestServerSignalCallback", throwable);
      throw throwable;
    } 
  }
  
  @Override
  public synchronized void delete() {
    long cPtr = this.swigCPtr;
    if (cPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        IPilotSessionRequestServerSignalCallbackSWIGJNI.delete_IPilotSessionRequestServerSignalCallback(cPtr);
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  /**
   * Ownership is dropped before delete, so only the Java side lets go of the pointer and the
   * native object is not freed.
   */
  public void swigDirectorDisconnect() {
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    this.swigCMemOwn = false;
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    this.swigCMemOwn = true;
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  /**
   * Creates a native object owned by this instance, then connects it as a director so native calls
   * reach this object's PerformCallback.
   */
  public IPilotSessionRequestServerSignalCallback() {
    this(IPilotSessionRequestServerSignalCallbackSWIGJNI.new_IPilotSessionRequestServerSignalCallback(), true);
    IPilotSessionRequestServerSignalCallbackSWIGJNI.IPilotSessionRequestServerSignalCallback_director_connect(this, this.swigCPtr, true, true);
  }
  
  /**
   * A null callback gives 0, which native code receives as a null pointer.
   */
  public static long getCPtr(IPilotSessionRequestServerSignalCallback callback) {
    long cPtr;
    if (callback == null) {
      cPtr = 0L;
    } else {
      cPtr = callback.swigCPtr;
    } 
    return cPtr;
  }
}
