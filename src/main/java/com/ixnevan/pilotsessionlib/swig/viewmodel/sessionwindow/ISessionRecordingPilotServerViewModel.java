/*
 * Wraps a native session-recording view model. confirmRecordingRequest forwards a boolean and
 * registerForRecordingPermissionRequest hands a callback to native code, both through the JNI
 * class with the stored pointer. releaseNative, reached from onCleared or finalize, deletes the
 * native object only when this wrapper owns it and zeroes the pointer so repeat calls do nothing.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.BaseViewModel;

public class ISessionRecordingPilotServerViewModel extends BaseViewModel {
  public transient boolean ownsNative;
  
  public transient long nativePtr;
  
  public ISessionRecordingPilotServerViewModel(long ptr, boolean autoDelete) {
    ownsNative = autoDelete;
    this.nativePtr = ptr;

  }
  
  @Override
  public void onCleared() {
    super.onCleared();
    releaseNative();
  }
  
  /**
   * Synchronized so a clear and a finalize racing each other can't both issue the delete.
   */
  public synchronized void releaseNative() {

    if (nativePtr != 0) {

      if(ownsNative) {
        ownsNative = false;
        ISessionRecordingPilotServerViewModelSWIGJNI.delete_ISessionRecordingPilotServerViewModel(nativePtr);
      }
      
      nativePtr = 0;
    }
  }

  
  public void confirmRecordingRequest(boolean input0) {
      
	    // The boolean is forwarded as is; the native side decides what it means.
	    ISessionRecordingPilotServerViewModelSWIGJNI.ISessionRecordingPilotServerViewModel_ConfirmRecordingRequest(nativePtr, this,input0);
  }

  
  public void registerForRecordingPermissionRequest(VoidSignalCallback callback) {
      
	    // Passes the callback's native pointer together with the Java object.
	    ISessionRecordingPilotServerViewModelSWIGJNI.ISessionRecordingPilotServerViewModel_RegisterForRecordingPermissionRequest(nativePtr, this,VoidSignalCallback.getCPtr(callback), callback);
  }

  @Override
  public void finalize() {
    releaseNative();
  }

}
