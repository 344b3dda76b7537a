package nativecore.session;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModelSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native toolbar server: it serves the session's flashlight, zoom and
 * microphone values that the camera control and audio view models set.
 */
@Implements(IToolbarServerViewModelSWIGJNI.class)
public class ShadowIToolbarServerViewModelSWIGJNI
{
    @Implementation protected static long IToolbarServerViewModel_GetFlashLightEnabled(long p, IToolbarServerViewModel self) { return SessionCore.flashlight.ptr; }
    @Implementation protected static long IToolbarServerViewModel_GetZoomLevel(long p, IToolbarServerViewModel self) { return SessionCore.zoom.ptr; }
    @Implementation protected static long IToolbarServerViewModel_MicMuted(long p, IToolbarServerViewModel self) { return SessionCore.micMuted.ptr; }
    @Implementation protected static void delete_IToolbarServerViewModel(long p) { NativeCore.delete(p); }
}
