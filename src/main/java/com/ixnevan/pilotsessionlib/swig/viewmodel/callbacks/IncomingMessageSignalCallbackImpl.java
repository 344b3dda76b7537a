/*
 * Abstract director base that lets Java subclasses receive incoming chat messages from native
 * code. The no-argument constructor creates a native counterpart, takes ownership of it and
 * connects it to this instance. The ownership methods change the Java flag and tell the native
 * side to match. PerformCallback wraps OnCallback with logging, and delete() frees the native
 * object before passing up the parent chain.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.Logger;

public abstract class IncomingMessageSignalCallbackImpl extends IncomingMessageSignalCallback {
  private transient long swigCPtr;

  public IncomingMessageSignalCallbackImpl(long cPtr, boolean cMemoryOwn) {
    super(IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long swigRelease(IncomingMessageSignalCallbackImpl obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  
  public void PerformCallback(IncomingChatMessage message) 
  {
    try
    {
        OnCallback(message);
    }
    catch (Throwable e)
    {
        // Logs under the concrete subclass's simple name, then rethrows so the caller still sees
        // the failure.
        Logger.d(getClass().getSimpleName(), e);
        throw e;
    }
  }
  

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag first means the parent delete() finds no ownership and only zeroes its
        // own pointer, so the native object is freed once.
        swigCMemOwn = false;
        IncomingMessageSignalCallbackImplSWIGJNI.delete_IncomingMessageSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops ownership before calling delete(), so the wrapper pointers are cleared without freeing
   * the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the Java flag and the native ownership state in step. swigTakeOwnership below does the
   * reverse.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }

  public IncomingMessageSignalCallbackImpl() {
    this(IncomingMessageSignalCallbackImplSWIGJNI.new_IncomingMessageSignalCallbackImpl(), true);
    // Runs after this(...) has set swigCPtr, so the address it binds to this Java instance is
    // already stored.
    IncomingMessageSignalCallbackImplSWIGJNI.IncomingMessageSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }

  public static long getCPtr(IncomingMessageSignalCallbackImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

}
