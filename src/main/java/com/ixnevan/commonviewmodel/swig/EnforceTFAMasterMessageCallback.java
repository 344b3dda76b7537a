/*
 * Base class for a Java handler of EnforceTFAMasterMessageData objects sent from native code. The
 * default constructor allocates a native object and connects this instance to it as a director.
 * Native calls then enter PerformCallback, which runs OnCallback and logs and rethrows any
 * throwable. delete, swigRelease, swigDirectorDisconnect and finalize all go through the owned
 * flag and the pointer, and the pointer is zero once deleted.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

public abstract class EnforceTFAMasterMessageCallback
  extends IEnforceTFAMasterMessageCallback
{
  private transient long swigCPtr;
  
  public EnforceTFAMasterMessageCallback(long cPtr, boolean cMemoryOwn)
  {
    super(EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long swigRelease(EnforceTFAMasterMessageCallback obj)
  {
    long cPtr = 0L;
    if (obj != null)
    {
      // Releasing an unowned wrapper fails because the address returned would belong to someone
      // else; null input simply yields 0.
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      cPtr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return cPtr;
  }
  
  @Override
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        EnforceTFAMasterMessageCallbackSWIGJNI.delete_EnforceTFAMasterMessageCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  public void PerformCallback(EnforceTFAMasterMessageData data)
  {
    try
    {
      OnCallback(data);
    }
    catch (Throwable ex)
    {
      Logger.logException("EnforceTFAMasterMessageCallback", ex);
      throw ex;
    }
  }
  
  public abstract void OnCallback(EnforceTFAMasterMessageData data);
  
  public void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_change_ownership(this, swigCPtr, true);
  }
  
  public EnforceTFAMasterMessageCallback()
  {
    this(EnforceTFAMasterMessageCallbackSWIGJNI.new_EnforceTFAMasterMessageCallback(), true);
    EnforceTFAMasterMessageCallbackSWIGJNI.EnforceTFAMasterMessageCallback_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(EnforceTFAMasterMessageCallback obj)
  {
    // A null wrapper maps to a 0 pointer for native calls.
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    // Finalization frees the native object only if this wrapper still owns it when it is
    // collected.
    delete();
  }
}
