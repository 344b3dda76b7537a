/*
 * Wraps a native screen-sharing annotations view model, with its fields declared at the end of the
 * class. Drawing is exposed as start, next-point and stop calls, and each forwards to native code
 * with the stored address. A clear call and a supported flag complete the class. As in the other
 * wrappers, release() deletes the native object at most once, and only when this wrapper owns it.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import app.core.BaseViewModel;

public class IScreenSharingAnnotationsViewModel 
    extends BaseViewModel 
{
    public IScreenSharingAnnotationsViewModel(long cptr, boolean memOwn) {
        memOwned = memOwn;
        this.cPtr = cptr;
    }

    /**
     * Delete backend implementation, if we (the public ViewModel) own it.
     */
    synchronized public void release() 
    {
        // A zero address means already released, so repeated calls from onCleared and finalize do
        // nothing.
        if (cPtr != 0) 
        {
            if (memOwned) 
            {
                memOwned = false;
                IScreenSharingAnnotationsViewModelSWIGJNI.delete_IScreenSharingAnnotationsViewModel(cPtr);
            }

            cPtr = 0;
        }
    }

    @Override
  public void onCleared() 
    {
        super.onCleared();
        release();
  }

    public NativeLiveDataBool isAnnotatingSupported() {
        // Each call returns a new wrapper created with ownership false.
        return new NativeLiveDataBool(IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_IsAnnotatingSupported(cPtr, this), false);
  }

    /**
     * No range check or scaling happens here; the values go to native code as given.
     */
    public void drawNextAnnotationPoint(double norm_x, double norm_y) {
        IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_DrawNextAnnotationPoint(cPtr, this, norm_x, norm_y);
  }

    public void clearAllAnnotations() {
        IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_ClearAllAnnotations(cPtr, this);
  }

    public void startAnnotationDrawing() {
        IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_StartAnnotationDrawing(cPtr, this);
  }

    public void stopAnnotationDrawing() {
        IScreenSharingAnnotationsViewModelSWIGJNI.IScreenSharingAnnotationsViewModel_StopAnnotationDrawing(cPtr, this);
  }

    @Override
  public void finalize() {
    release();
  }

  /**
   * Declared after the methods but set in the constructor, like the other wrappers' fields.
   */
  public transient long cPtr;
  public transient boolean memOwned;
}
