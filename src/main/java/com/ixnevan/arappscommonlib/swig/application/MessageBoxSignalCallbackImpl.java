/*
 * Director subclass whose no-argument constructor builds a native object and connects it to this
 * Java instance. Native code can then call PerformCallback, which runs OnCallback and logs, then
 * rethrows, any failure.
 */
package com.ixnevan.arappscommonlib.swig.application;

import app.core.Logger;

public abstract class MessageBoxSignalCallbackImpl
  extends MessageBoxSignalCallback
{
  private transient long swigCPtr;
  
  public MessageBoxSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long swigRelease(MessageBoxSignalCallbackImpl obj)
  {
    long ptr = 0L;
    if (obj != null)
    {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  /**
   * Logs under the runtime class name so the concrete subclass is identified, then rethrows the
   * same Throwable unchanged.
   */
  public void PerformCallback(MessageBoxData data)
  {
    try
    {
      OnCallback(data);
    }
    catch (Throwable throwable)
    {
      Logger.logException(getClass().getSimpleName(), throwable);
      throw throwable;
    }
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        MessageBoxSignalCallbackImplSWIGJNI.delete_MessageBoxSignalCallbackImpl(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  /**
   * Clears ownership before delete, so the whole delete chain only zeroes pointers and the native
   * object is not freed from Java.
   */
  public void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }
  
  /**
   * Both ownership methods change the Java flag and tell the native side in the same step, so the
   * two sides agree on who owns the object.
   */
  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
  }
  
  public MessageBoxSignalCallbackImpl()
  {
    // The connect call comes after this() because it needs the swigCPtr that this() has just
    // stored.
    this(MessageBoxSignalCallbackImplSWIGJNI.new_MessageBoxSignalCallbackImpl(), true);
    MessageBoxSignalCallbackImplSWIGJNI.MessageBoxSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
  }
  
  public static long getCPtr(MessageBoxSignalCallbackImpl obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public void finalize()
  {
    delete();
  }
}
