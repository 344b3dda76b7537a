/*
 * Native functions of the camera control view model. The two getters read the flashlight state and
 * zoom level, and the four Send functions push flashlight availability, flashlight state, maximum
 * zoom and zoom from Java. jarg1 is the native pointer and jarg1_ its Java wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class ICameraControlViewModelSWIGJNI {
  public final static native void delete_ICameraControlViewModel(long jarg1);
  /**
   * Both getters return a long handle, not a plain boolean or int.
   */
  public final static native long ICameraControlViewModel_GetFlashLightState(long jarg1, ICameraControlViewModel jarg1_);
  public final static native long ICameraControlViewModel_GetZoomLevel(long jarg1, ICameraControlViewModel jarg1_);
  public final static native void ICameraControlViewModel_SendFlashlightAvailable(long jarg1, ICameraControlViewModel jarg1_, boolean jarg2);
  public final static native void ICameraControlViewModel_SendFlashlightState(long jarg1, ICameraControlViewModel jarg1_, boolean jarg2);
  public final static native void ICameraControlViewModel_SendMaxZoomLevel(long jarg1, ICameraControlViewModel jarg1_, int jarg2);
  public final static native void ICameraControlViewModel_SendZoomLevel(long jarg1, ICameraControlViewModel jarg1_, int jarg2);
}
