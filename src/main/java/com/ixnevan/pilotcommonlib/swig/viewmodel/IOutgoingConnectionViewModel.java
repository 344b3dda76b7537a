/*
 * Wraps a native outgoing-connection view model with a single action, forwarding
 * requestOutgoingConnection to IOutgoingConnectionViewModelSWIGJNI together with the stored native
 * pointer. release is called from both onCleared and finalize; it deletes the native object only
 * when this wrapper owns it, then zeroes the pointer.
 */
package com.ixnevan.pilotcommonlib.swig.viewmodel;

import app.core.BaseViewModel;

public class IOutgoingConnectionViewModel extends BaseViewModel {
  public IOutgoingConnectionViewModel(long belongingCppPtr, boolean isCppOwner) {
    swigCMemOwn = isCppOwner;
    swigCPtr = belongingCppPtr;
  }

  @Override
  public void onCleared() {
    super.onCleared();

    release();
  }

  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IOutgoingConnectionViewModelSWIGJNI.delete_IOutgoingConnectionViewModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void requestOutgoingConnection(String connectToId, boolean isExtendedControl) {
    IOutgoingConnectionViewModelSWIGJNI.IOutgoingConnectionViewModel_RequestOutgoingConnection(swigCPtr, this, connectToId, isExtendedControl);
  }

  @Override
  public void finalize() {
    release();
  }

  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
}
