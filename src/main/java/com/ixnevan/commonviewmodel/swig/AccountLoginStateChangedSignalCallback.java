/*
 * Base class for a Java handler of login state changes signalled from native code. Creating it
 * with no arguments allocates a native object and connects this instance to it as a director.
 * After that, PerformLoginStateChanged forwards each state to OnLoginStateChanged and logs and
 * rethrows any throwable. This class holds the derived pointer and the base class holds the upcast
 * one.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

public abstract class AccountLoginStateChangedSignalCallback
  extends IAccountLoginStateChangedSignalCallback
{
  private transient long swigCPtr;
  
  public AccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long swigRelease(AccountLoginStateChangedSignalCallback obj)
  {
    long cPtr = 0L;
    if (obj != null)
    {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      cPtr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return cPtr;
  }
  
  public void PerformLoginStateChanged(LoginState loginState)
  {
    try
    {
      OnLoginStateChanged(loginState);
    }
    catch (Throwable ex)
    {
      Logger.logException("AccountLoginStateChangedSignalCallback", ex);
      throw ex;
    }
  }
  
  @Override
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        // Ownership is dropped before the native delete so that a repeated call cannot free the
        // object twice. The pointer is then zeroed, and the base class's delete runs in every
        // case.
        swigCMemOwn = false;
        AccountLoginStateChangedSignalCallbackSWIGJNI.delete_AccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  public abstract void OnLoginStateChanged(LoginState loginState);
  
  public void swigDirectorDisconnect()
  {
    // With ownership already cleared, delete zeroes the pointers without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, true);
  }
  
  public AccountLoginStateChangedSignalCallback()
  {
    this(AccountLoginStateChangedSignalCallbackSWIGJNI.new_AccountLoginStateChangedSignalCallback(), true);
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(AccountLoginStateChangedSignalCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
}
