/*
 * Wraps a native toolbar view model and exposes flashlight, zoom level and mic-muted state as
 * observable NativeLiveData wrappers. Each getter builds a new wrapper with ownership false, so
 * those wrappers never free the native objects. Unlike the BaseViewModel wrappers here, cleanup is
 * delete(), called directly or from finalize.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;

public class IToolbarServerViewModel {
  public transient boolean ownsNative;
  
  public transient long nativePtr;
  
  public IToolbarServerViewModel(long ptr, boolean autoDelete) {
    ownsNative = autoDelete;
    this.nativePtr = ptr;

  }

  /**
   * Frees the native toolbar object only when owned; the pointer is zeroed in either case.
   */
  public synchronized void delete() {

    if (nativePtr != 0) {

      if(ownsNative) {
        ownsNative = false;
        IToolbarServerViewModelSWIGJNI.delete_IToolbarServerViewModel(nativePtr);
      }

      nativePtr = 0;
    }
  }

  
  public NativeLiveDataBool getFlashLightEnabled() {
      
	    // Every call makes a fresh, non-owning wrapper around the pointer native code returns.
	    return new NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_GetFlashLightEnabled(nativePtr, this), false);
  }

  
  public NativeLiveDataInt getZoomLevel() {
      
	    return new NativeLiveDataInt(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_GetZoomLevel(nativePtr, this), false);
  }

  
  public NativeLiveDataBool getMicMuted() {
      
	    // The native entry is named MicMuted, without the Get prefix the other two use.
	    return new NativeLiveDataBool(IToolbarServerViewModelSWIGJNI.IToolbarServerViewModel_MicMuted(nativePtr, this), false);
  }

  @Override
  public void finalize() {
    delete();
  }

}
