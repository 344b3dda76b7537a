/*
 * Wraps a native session-status view model so Java can ask whether any sessions exist and register
 * a callback for session end. Cleanup follows the own-then-delete, then-zero pattern, triggered by
 * onCleared or finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.BaseViewModel;

public class ISessionStatusViewModel extends BaseViewModel {
  public transient boolean ownsNative;

  public transient long nativePtr;
  
  public ISessionStatusViewModel(long ptr, boolean autoDelete) {
    ownsNative = autoDelete;
    this.nativePtr = ptr;

  }
  
  @Override
  public void onCleared() {
    super.onCleared();
    releaseNative();
  }
  
  /**
   * Deletes only an owned, nonzero pointer; the pointer is always reset to 0.
   */
  public synchronized void releaseNative() {

    if (nativePtr != 0) {
      if(ownsNative) {
        ownsNative = false;
        ISessionStatusViewModelSWIGJNI.delete_ISessionStatusViewModel(nativePtr);
      }
      
      nativePtr = 0;
    }
  }

  
  public boolean hasAnySessions() {
      
	    // Answer comes straight from native code using the stored pointer, which is 0 after
	    // releaseNative.
	    return ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_HasAnySessions(nativePtr, this);
  }

  
  public void registerForSessionEnd(VoidSignalCallback callback) {
      
	    ISessionStatusViewModelSWIGJNI.ISessionStatusViewModel_RegisterForSessionEnd(nativePtr, this,VoidSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    releaseNative();
  }

}
