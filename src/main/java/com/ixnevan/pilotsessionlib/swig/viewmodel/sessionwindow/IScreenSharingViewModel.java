/*
 * Wraps a native screen-sharing view model behind a Java ViewModel, forwarding pan, zoom, viewport
 * lifecycle and render-request registration to the JNI class along with the stored pointer and
 * this object. Cleanup runs through releaseNative, which either onCleared or finalize can trigger.
 * It deletes the native object only when this wrapper owns it, then zeroes the pointer so a second
 * release does nothing. Forwarding calls made after release pass a zero pointer to native code.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.BaseViewModel;

public class IScreenSharingViewModel extends BaseViewModel {
  
  /**
   * True when this wrapper must delete the native object; releaseNative clears it before deleting
   * so the object can't be deleted twice.
   */
  public transient boolean ownsNative;
  
  public transient long nativePtr;
  
  public IScreenSharingViewModel(long ptr, boolean autoDelete) {
    ownsNative = autoDelete;
    this.nativePtr = ptr;

  }
  
  @Override
  public void onCleared() {
    super.onCleared();
    releaseNative();
  }
  
  /**
   * Synchronized so onCleared and the finalizer can't both pass the nonzero check and delete
   * together.
   */
  public synchronized void releaseNative() {

    if (nativePtr != 0) {

      if(ownsNative) {
        ownsNative = false;
        IScreenSharingViewModelSWIGJNI.delete_IScreenSharingViewModel(nativePtr);
      }
      
      // The pointer is zeroed whether or not the object was owned, so this wrapper no longer
      // refers to native memory it may not control.
      nativePtr = 0;
    }
  }

  
  public void onPan(float xFactor, float yFactor) {
      
	    IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_OnPan(nativePtr, this,xFactor, yFactor);
  }

  
  public void onZoom(float factor, float xProgress, float yProgress) {
      
	    IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_OnZoom(nativePtr, this,factor, xProgress, yProgress);
  }

  
  public void registerForRenderRequests(VoidSignalCallback callback) {
      
	    // Hands native code both the callback's native pointer and the Java callback object.
	    IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_RegisterForRenderRequests(nativePtr, this,VoidSignalCallback.getCPtr(callback), callback);
  }

  
  public void onViewportCreated() {
      
	    IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportCreated(nativePtr, this);
  }

  
  public void onViewportDestroyed() {
      
	    IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportDestroyed(nativePtr, this);
  }

  
  public void onViewportRender() {
      
	    IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportRender(nativePtr, this);
  }

  
  public void onViewportSizeChanged(int width, int height, int scaling) {
      
	    // Width, height and scaling go through unchanged; no range check is made here.
	    IScreenSharingViewModelSWIGJNI.IScreenSharingViewModel_ViewportSizeChanged(nativePtr, this,width, height, scaling);
  }

  @Override
  public void finalize() {
    releaseNative();
  }

}
