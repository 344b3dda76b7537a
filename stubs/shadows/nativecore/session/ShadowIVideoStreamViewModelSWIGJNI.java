package nativecore.session;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IVideoStreamViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamDebugConfig;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.VideoStreamViewModelNative;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native video stream: it counts the frames the app sends and keeps the stream
 * state; the next-grab parameters come from SessionCore.
 */
@Implements(IVideoStreamViewModelSWIGJNI.class)
public class ShadowIVideoStreamViewModelSWIGJNI
{
    @Implementation protected static void delete_VideoStreamViewModelNative(long p) { NativeCore.delete(p); }
    @Implementation protected static void VideoStreamViewModelNative_RegisterForPauseVideo(long p, VideoStreamViewModelNative self, long cb, VoidSignalCallback c) { SessionCore.pauseVideo.add(cb); }
    @Implementation protected static void VideoStreamViewModelNative_RegisterForResumeVideo(long p, VideoStreamViewModelNative self, long cb, VoidSignalCallback c) { SessionCore.resumeVideo.add(cb); }
    @Implementation protected static void VideoStreamViewModelNative_defineNewVideoStreamDebugConfig(long p, VideoStreamViewModelNative self, long c, VideoStreamDebugConfig config) { }
    @Implementation protected static long VideoStreamViewModelNative_getNextGrabParameters(long p, VideoStreamViewModelNative self)
    {
        return NativeCore.add(new int[] {SessionCore.doNextGrab ? 1 : 0, SessionCore.grabWidth, SessionCore.grabHeight});
    }
    @Implementation protected static void VideoStreamViewModelNative_processFrame(long p, VideoStreamViewModelNative self, int[] pixels, long stride, int width, int height)
    {
        SessionCore.frames++;
        SessionCore.frameWidth = width;
        SessionCore.frameHeight = height;
    }
    @Implementation protected static void VideoStreamViewModelNative_setAppState(long p, VideoStreamViewModelNative self, int state) { SessionCore.appState = state; }
    @Implementation protected static void VideoStreamViewModelNative_setMaximumResolution(long p, VideoStreamViewModelNative self, int width, int height, int dpiX, int dpiY)
    {
        SessionCore.grabWidth = width;
        SessionCore.grabHeight = height;
    }
}
