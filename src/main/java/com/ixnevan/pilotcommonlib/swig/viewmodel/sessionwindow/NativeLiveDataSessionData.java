/*
 * Publishes native session data as Android LiveData. The constructor registers a native change
 * callback and seeds the value. Each callback reads a fresh SessionData snapshot and passes it to
 * setValue, which LiveData requires to run on the main thread.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import androidx.lifecycle.LiveData;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import java.util.ArrayList;
import java.util.List;

public class NativeLiveDataSessionData extends LiveData<SessionData>
{
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  // Keeps active instances reachable while they are observed
  public static final List<NativeLiveDataSessionData> instances = new ArrayList<>();
  /**
   * Kept in a field so the registered callback object stays reachable for as long as this wrapper
   * is.
   */
  public final VoidSignalCallback callback;

  public NativeLiveDataSessionData(long cPtr, boolean cMemoryOwn)
  {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;

    callback = new VoidSignalCallbackImpl()
    {
      @Override
      public void OnCallback()
      {
        setValue(readSessionData());
      }
    };
    // Runs after swigCPtr is set, because registration and reads both use the pointer.
    RegisterNative(callback);
    setValue(readSessionData());
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IViewManagerViewModelSWIGJNI.delete_NativeLiveDataSessionData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void onActive()
  {
    // LiveData calls onActive when the first active observer arrives and onInactive when the last
    // one leaves, so each active instance is listed once.
    instances.add(this);
    super.onActive();
  }

  @Override
  public void onInactive()
  {
    instances.remove(this);
    super.onInactive();
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public final void RegisterNative(VoidSignalCallback callbackFunctor)
  {
    IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_RegisterNative(swigCPtr, this, VoidSignalCallback.getCPtr(callbackFunctor), callbackFunctor);
  }

  public final SessionData readSessionData()
  {
    return new SessionData(IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_GetNativeValue(swigCPtr, this), true);
  }
}
