/*
 * Native entry points for IToolbarServerViewModel. The getters return raw pointers to native
 * live-data objects that the Java side wraps without taking ownership, and delete frees the view
 * model itself.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class IToolbarServerViewModelSWIGJNI {
  public final static native long IToolbarServerViewModel_GetFlashLightEnabled(long jarg1, IToolbarServerViewModel jarg1_);
  public final static native long IToolbarServerViewModel_GetZoomLevel(long jarg1, IToolbarServerViewModel jarg1_);
  public final static native long IToolbarServerViewModel_MicMuted(long jarg1, IToolbarServerViewModel jarg1_);
  public final static native void delete_IToolbarServerViewModel(long jarg1);
}
