package nativecore.session;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModel;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.ICameraControlViewModelSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native camera control: the camera's flashlight and zoom as the app reports
 * them, shared with the toolbar server.
 */
@Implements(ICameraControlViewModelSWIGJNI.class)
public class ShadowICameraControlViewModelSWIGJNI
{
    @Implementation protected static long ICameraControlViewModel_GetFlashLightState(long p, ICameraControlViewModel self) { return SessionCore.flashlight.ptr; }
    @Implementation protected static long ICameraControlViewModel_GetZoomLevel(long p, ICameraControlViewModel self) { return SessionCore.zoom.ptr; }
    @Implementation protected static void ICameraControlViewModel_SendFlashlightAvailable(long p, ICameraControlViewModel self, boolean available) { SessionCore.flashlightAvailable = available; }
    @Implementation protected static void ICameraControlViewModel_SendFlashlightState(long p, ICameraControlViewModel self, boolean on) { SessionCore.flashlight.set(on); }
    @Implementation protected static void ICameraControlViewModel_SendMaxZoomLevel(long p, ICameraControlViewModel self, int zoom) { SessionCore.maxZoom = zoom; }
    @Implementation protected static void ICameraControlViewModel_SendZoomLevel(long p, ICameraControlViewModel self, int zoom) { SessionCore.zoom.set(zoom); }
    @Implementation protected static void delete_ICameraControlViewModel(long p) { NativeCore.delete(p); }
}
