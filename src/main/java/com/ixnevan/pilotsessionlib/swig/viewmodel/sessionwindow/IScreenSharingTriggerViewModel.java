/*
 * Wraps a native screen-sharing trigger view model that exposes one observable flag, whether
 * sharing is active. It deletes the native object once through release(), from onCleared or
 * finalize, and only when this wrapper owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import app.core.BaseViewModel;

public class IScreenSharingTriggerViewModel 
    extends BaseViewModel 
{
    public IScreenSharingTriggerViewModel(long cptr, boolean memOwn) {
        memOwned = memOwn;
        this.cPtr = cptr;
    }

    /**
     * Delete backend implementation, if we (the public ViewModel) own it.
     */
    synchronized public void release() 
    {
        if (cPtr != 0) 
        {
            if (memOwned) 
            {
                memOwned = false;
                IScreenSharingTriggerViewModelSWIGJNI.delete_IScreenSharingTriggerViewModel(cPtr);
            }

            cPtr = 0;
        }
    }

    public NativeLiveDataBool isScreenSharingActive() {
        // Maps to the native ScreenSharingActive call. Each call returns a new wrapper created
        // without ownership.
        return new NativeLiveDataBool(IScreenSharingTriggerViewModelSWIGJNI.IScreenSharingTriggerViewModel_ScreenSharingActive(cPtr, this), false);
  }

    @Override
  public void onCleared() 
    {
        super.onCleared();
        release();
  }

    @Override
  public void finalize() {
    release();
  }

  /**
   * Native address, zeroed by release().
   */
  public transient long cPtr;
  public transient boolean memOwned;

}
