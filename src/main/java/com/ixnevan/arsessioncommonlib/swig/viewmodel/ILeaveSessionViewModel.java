/*
 * Holds a native leave-session view model by pointer; leaveSession forwards to native code, and
 * release, reached from onCleared or finalize, frees the native object.
 */
package com.ixnevan.arsessioncommonlib.swig.viewmodel;

import app.core.BaseViewModel;

public class ILeaveSessionViewModel extends BaseViewModel {
  public transient boolean ownsNative;
  public transient long nativePtr;

  public ILeaveSessionViewModel(long native_ptr, boolean ownNative) {
    ownsNative = ownNative;
    nativePtr = native_ptr;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    release();
  }

  /**
   * Repeat calls do nothing because nativePtr is zeroed; the native delete runs only when this
   * wrapper owns the object.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        ILeaveSessionViewModelSWIGJNI.delete_ILeaveSessionViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void leaveSession() {
    ILeaveSessionViewModelSWIGJNI.ILeaveSessionViewModel_leaveSession(nativePtr, this);
  }

  @Override
  public void finalize() {
    release();
  }
}
