/*
 * Wraps a native session-state view model held by a raw pointer. It frees the native object when
 * the view model is cleared or finalized, and lets a Java callback subscribe to the session's end.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.BaseViewModel;

public class ISessionStateViewModel extends BaseViewModel {
  /**
   * True only while this wrapper must delete the native object; it is cleared before the delete,
   * so the delete runs at most once.
   */
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public ISessionStateViewModel(long cPtr, boolean cMemoryOwn) {
    super();
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // A later call from finalize does nothing, because dispose has already zeroed the pointer.
    dispose();
  }

  /**
   * Releases the native object if this wrapper owns it.
   */
  public synchronized void dispose() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISessionStateViewModelSWIGJNI.delete_ISessionStateViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Register to be notified when the session ends.
   *
   * @param callbackFunctor Callback function
   */
  public void registerForSessionEnd(VoidSignalCallback callbackFunctor) {
    ISessionStateViewModelSWIGJNI.ISessionStateViewModel_RegisterForSessionEnd(swigCPtr, this, VoidSignalCallback.getCPtr(callbackFunctor), callbackFunctor);
  }

  @Override
  public void finalize() {
    dispose();
  }
}
