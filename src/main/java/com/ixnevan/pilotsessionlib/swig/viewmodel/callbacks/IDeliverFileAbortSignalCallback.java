/*
 * Abstract director callback that the native side calls with an AbortReason; subclasses supply
 * OnCallback. The no-argument constructor creates a native object and connects it to this Java
 * instance. PerformCallback wraps OnCallback with logging. The ownership methods and delete manage
 * the native object through the swigCMemOwn flag shared with SignalCallbackBase.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.Logger;

public abstract class IDeliverFileAbortSignalCallback extends SignalCallbackBase {
  public IDeliverFileAbortSignalCallback(long cPtr, boolean memOwn) {
    // The base gets the upcast address, and this class keeps the original one for its JNI calls.
    super(IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_SWIGUpcast(cPtr), memOwn);
    this.swigCPtr = cPtr;
  }

  /**
   * Clearing ownership before delete means delete only zeroes the pointer, so the returned address
   * stays valid. Returns 0 for null and throws when not owned.
   */
  public static long swigRelease(IDeliverFileAbortSignalCallback c) {
    long cPtr = 0;
    if (c != null) {
      if (!c.swigCMemOwn)
        throw new RuntimeException(
            "Cannot release ownership as memory is not owned");
      cPtr = c.swigCPtr;
      c.swigCMemOwn = false;
      c.delete();
    }
    return cPtr;
  }

  /**
   * Any throwable from the subclass is logged under a fixed tag and rethrown unchanged.
   */
  public void PerformCallback(AbortReason argument1) {
    try {
      OnCallback(argument1);
    } catch (Throwable e) {
      Logger.d("IDeliverFileAbortSignalCallback", e);
      throw e;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IDeliverFileAbortSignalCallbackSWIGJNI.delete_IDeliverFileAbortSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public abstract void OnCallback(AbortReason argument1);

  /**
   * Ownership is cleared first, so delete drops the pointer without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_change_ownership(this, swigCPtr, true);
  }
  
  private transient long swigCPtr;
  
  public IDeliverFileAbortSignalCallback() {
  	// The native object must exist and swigCPtr must be set before director_connect can use it.
  	this(IDeliverFileAbortSignalCallbackSWIGJNI.new_IDeliverFileAbortSignalCallback(), true);
  	IDeliverFileAbortSignalCallbackSWIGJNI.IDeliverFileAbortSignalCallback_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(IDeliverFileAbortSignalCallback c) {
    return c == null ? 0 : c.swigCPtr;
  }
}
