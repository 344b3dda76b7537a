/*
 * Abstract director class that lets native code call into a Java subclass when a file download
 * starts. The no-argument constructor creates a native object and connects it back to this Java
 * instance. PerformCallback runs OnCallback, logs any throwable and rethrows it. The ownership
 * methods keep the Java flag and the native side in step, and delete tears down each level from
 * this class up to the base.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.Logger;

public abstract class DeliverFileDownloadStartedSignalCallbackImpl
  extends DeliverFileDownloadStartedSignalCallback
{
  /**
   * Clears ownership before delete, so no level of the delete chain frees the native object and
   * the returned address stays valid. Returns 0 for null and throws when not owned.
   */
  public static long swigRelease(DeliverFileDownloadStartedSignalCallbackImpl paramDeliverFileDownloadStartedSignalCallbackImpl)
  {
    long l = 0L;
    if (paramDeliverFileDownloadStartedSignalCallbackImpl != null)
    {
      if (!paramDeliverFileDownloadStartedSignalCallbackImpl.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      l = paramDeliverFileDownloadStartedSignalCallbackImpl.swigCPtr;
      paramDeliverFileDownloadStartedSignalCallbackImpl.swigCMemOwn = false;
      paramDeliverFileDownloadStartedSignalCallbackImpl.delete();
    }
    return l;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  @Override
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.delete_DeliverFileDownloadStartedSignalCallbackImpl(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  /**
   * Ownership is cleared first, so delete only drops the pointers and leaves the native object
   * alive.
   */
  public void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }
  
  /**
   * The flag is set before the native call so Java and native agree on who frees the object.
   */
  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
  }
  
  private transient long swigCPtr;
  
  public DeliverFileDownloadStartedSignalCallbackImpl()
  {
    // this(...) must run first because director_connect needs the swigCPtr that it stores.
    this(DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.new_DeliverFileDownloadStartedSignalCallbackImpl(), true);
    DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
  }
  
  /**
   * OnCallback is the parent's forwarding version unless a subclass overrides it. A failure is
   * logged under the runtime class's simple name and then rethrown unchanged, so the caller still
   * sees it.
   */
  public void PerformCallback(DeliverFileDownloadStarted paramDeliverFileDownloadStarted)
  {
    try
    {
      OnCallback(paramDeliverFileDownloadStarted);
      return;
    }
    catch (Throwable localThrowable)
    {
      Logger.d(getClass().getSimpleName(), localThrowable);
      throw localThrowable;
    }
  }
  
  /**
   * The base receives the upcast address, and this class keeps the original one for its own JNI
   * calls.
   */
  public DeliverFileDownloadStartedSignalCallbackImpl(long paramLong, boolean paramBoolean)
  {
    super(DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.DeliverFileDownloadStartedSignalCallbackImpl_SWIGUpcast(paramLong), paramBoolean);
    this.swigCPtr = paramLong;
  }
  
  public static long getCPtr(DeliverFileDownloadStartedSignalCallbackImpl paramDeliverFileDownloadStartedSignalCallbackImpl)
  {
    long l = 0L;
    if (paramDeliverFileDownloadStartedSignalCallbackImpl != null) {
      l = paramDeliverFileDownloadStartedSignalCallbackImpl.swigCPtr;
    }
    return l;
  }
}
