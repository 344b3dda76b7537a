/*
 * Exposes an incoming-call view model whose state lives in a native object. Accepting or declining
 * the invitation, reading the partner's name and picture URL, and registering a cancel-or-timeout
 * callback all forward the stored pointer to native functions. The native object is released when
 * the view model is cleared, or at finalization otherwise.
 */
package com.ixnevan.arappscommonlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.core.BaseViewModel;

public class IIncomingCallViewModel extends BaseViewModel {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;

  public IIncomingCallViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    // Runs after super.onCleared. releaseNative zeroes the pointer, so the later finalize call
    // frees nothing twice.
    releaseNative();
  }

  public synchronized void releaseNative() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IIncomingCallViewModelSWIGJNI.delete_IIncomingCallViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void acceptInvitation() {
    IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_acceptInvitation(swigCPtr, this);
  }

  public void declineInvitation() {
    IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_declineInvitation(swigCPtr, this);
  }

  public String getPartnerAccountPictureUrl() {
    return IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_getPartnerAccountPictureUrl(swigCPtr, this);
  }

  public String getPartnerName() {
    return IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_getPartnerName(swigCPtr, this);
  }

  public void registerForCanceledOrTimedOut(IGenericSignalCallback callback) {
    IIncomingCallViewModelSWIGJNI.IIncomingCallViewModel_registerForCanceledOrTimedOut(swigCPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    releaseNative();
  }

}
