/*
 * Base class for a Java handler that receives a string from native code. The default constructor
 * allocates a native object and connects this instance to it as a director, so native calls reach
 * performCallback, which passes the string to onCallback. On a throwable it logs only the
 * exception's class through Logger.error and then rethrows it.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

public abstract class ConsoleLauncherHelperSignalCallback
  extends IConsoleLauncherHelperSignalCallback
{
  private transient long swigCPtr;
  
  public ConsoleLauncherHelperSignalCallback(long cPtr, boolean cMemoryOwn)
  {
    super(ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long swigRelease(ConsoleLauncherHelperSignalCallback obj)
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
  
  @Override
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        ConsoleLauncherHelperSignalCallbackSWIGJNI.delete_ConsoleLauncherHelperSignalCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  @Override
  public abstract void onCallback(String value);
  
  public void performCallback(String destinationPeerId)
  {
    try
    {
      // The string is forwarded unchanged to onCallback, null included.
      onCallback(destinationPeerId);
    }
    catch (Throwable ex)
    {
      Logger.error("ConsoleLauncherHelperSignalCallback", "Exception thrown of class " + ex.getClass());
      throw ex;
    }
  }
  
  public void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    // The native call is given the same flag, so both sides agree on who frees the object; while
    // the flag is false, delete and finalize leave the native object alone.
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_change_ownership(this, swigCPtr, true);
  }
  
  public ConsoleLauncherHelperSignalCallback()
  {
    this(ConsoleLauncherHelperSignalCallbackSWIGJNI.new_ConsoleLauncherHelperSignalCallback(), true);
    // Connecting has to come after the delegated constructor because it needs the swigCPtr value
    // that constructor has just set.
    ConsoleLauncherHelperSignalCallbackSWIGJNI.ConsoleLauncherHelperSignalCallback_director_connect(this, swigCPtr, true, true);
  }
  
  public static long getCPtr(ConsoleLauncherHelperSignalCallback obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
}
