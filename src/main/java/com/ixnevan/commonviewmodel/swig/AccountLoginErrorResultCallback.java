/*
 * Base class for Java handlers of login results raised by native code. The no-argument constructor
 * creates a native object and connects this instance to it as a director, so native calls arrive
 * at the Perform methods. Each Perform method runs the matching abstract On handler, logs any
 * throwable under this class's tag and rethrows it. This class keeps its own pointer while the
 * base class receives the upcast one. delete clears both, and the ownership methods keep the Java
 * flag and the native side in step.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

public abstract class AccountLoginErrorResultCallback
  extends IAccountLoginErrorResultCallback
{
  private transient long swigCPtr;
  
  public AccountLoginErrorResultCallback(long cPtr, boolean cMemoryOwn)
  {
    // The native pointer is converted to the base-class pointer before it is handed up, so the two
    // classes can hold different addresses for the same object.
    super(AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long swigRelease(AccountLoginErrorResultCallback obj)
  {
    long cPtr = 0L;
    if (obj != null)
    {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      // Once the flag is cleared, delete only zeroes the pointers and leaves the native object
      // alive for the caller who receives the returned address. An unowned wrapper throws instead,
      // and a null one returns 0.
      cPtr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return cPtr;
  }
  
  public void PerformDeviceLimitExceededError()
  {
    try
    {
      OnAccountDeviceLimitExceeded();
    }
    catch (Throwable ex)
    {
      Logger.logException("AccountLoginErrorResultCallback", ex);
      // Rethrowing after logging keeps the failure visible to the caller rather than swallowing
      // it.
      throw ex;
    }
  }
  
  public void PerformGenericError(String errorMessage)
  {
    try
    {
      OnGenericError(errorMessage);
    }
    catch (Throwable ex)
    {
      Logger.logException("AccountLoginErrorResultCallback", ex);
      throw ex;
    }
  }
  
  public void PerformSuccess()
  {
    try
    {
      OnSuccess();
    }
    catch (Throwable ex)
    {
      Logger.logException("AccountLoginErrorResultCallback", ex);
      throw ex;
    }
  }
  
  public void PerformWrongEmailOrPasswordError()
  {
    try
    {
      OnWrongEmailOrPasswordError();
    }
    catch (Throwable ex)
    {
      Logger.logException("AccountLoginErrorResultCallback", ex);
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
        swigCMemOwn = false;
        AccountLoginErrorResultCallbackSWIGJNI.delete_AccountLoginErrorResultCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  public abstract void OnAccountDeviceLimitExceeded();
  
  @Override
  public abstract void OnActivationExpired(String message);
  
  public abstract void OnGenericError(String message);
  
  public abstract void OnSuccess();
  
  public abstract void OnWrongEmailOrPasswordError();
  
  public void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_change_ownership(this, swigCPtr, true);
  }
  
  public AccountLoginErrorResultCallback()
  {
    this(AccountLoginErrorResultCallbackSWIGJNI.new_AccountLoginErrorResultCallback(), true);
    AccountLoginErrorResultCallbackSWIGJNI.AccountLoginErrorResultCallback_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(AccountLoginErrorResultCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
}
