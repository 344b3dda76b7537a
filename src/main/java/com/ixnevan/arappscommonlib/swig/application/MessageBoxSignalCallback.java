/*
 * Java proxy for a native message box callback derived from SignalCallbackBase. It keeps its own
 * pointer, gives the base class the upcast pointer, and OnCallback forwards a MessageBoxData
 * together with its pointer to native code.
 */
package com.ixnevan.arappscommonlib.swig.application;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

public class MessageBoxSignalCallback
  extends SignalCallbackBase
{
  private transient long swigCPtr;
  
  public MessageBoxSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(MessageBoxSignalCallbackSWIGJNI.MessageBoxSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long swigRelease(MessageBoxSignalCallback obj)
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
   * Frees this class's native object when owned, then calls super.delete so the base wrapper
   * clears its own pointer. By that point the inherited swigCMemOwn is already false, so the base
   * does not free a second time.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        MessageBoxSignalCallbackSWIGJNI.delete_MessageBoxSignalCallback(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  public static long getCPtr(MessageBoxSignalCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public void finalize()
  {
    delete();
  }
  
  public void OnCallback(MessageBoxData data)
  {
    MessageBoxSignalCallbackSWIGJNI.MessageBoxSignalCallback_OnCallback(this.swigCPtr, this, MessageBoxData.getCPtr(data), data);
  }
}
