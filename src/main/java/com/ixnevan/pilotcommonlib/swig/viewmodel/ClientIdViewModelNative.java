/*
 * Wraps a native client-id view model behind a Java BaseViewModel. Each method forwards to a
 * static JNI entry in IClientIdViewModelSWIGJNI, passing the stored native pointer and this. The
 * pointer and ownership flag are set once by the constructor and cleared by release, which both
 * onCleared and finalize call.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import app.core.BaseViewModel;

public class ClientIdViewModelNative extends BaseViewModel {
  /**
   * isCppOwner decides whether release deletes the native object; pass false when other code owns
   * it.
   */
  public ClientIdViewModelNative(long belongingCppPtr, boolean isCppOwner) {
    swigCMemOwn = isCppOwner;
    swigCPtr = belongingCppPtr;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    release();
  }

  /**
   * Synchronized and repeatable: ownership is dropped before the delete and the pointer is zeroed,
   * so a second call from finalize after onCleared does nothing.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IClientIdViewModelSWIGJNI.delete_ClientIdViewModelNative(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void reportShareDialog() {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_reportShareDialog(swigCPtr, this);
  }

  public void reportScreenView() {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_reportScreenView(swigCPtr, this);
  }

  public NativeLiveDataBool getShareButtonEnabledState() {
    return new NativeLiveDataBool(IClientIdViewModelSWIGJNI.ClientIdViewModelNative_getShareButtonEnabledState(swigCPtr, this), false);
  }

  public String getTeamViewerId() {
    return IClientIdViewModelSWIGJNI.ClientIdViewModelNative_getTeamViewerId(swigCPtr, this);
  }

  public void registerForChanges(IIntSignalCallback callback) {
    IClientIdViewModelSWIGJNI.ClientIdViewModelNative_registerForChanges(swigCPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    release();
  }

  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
}
