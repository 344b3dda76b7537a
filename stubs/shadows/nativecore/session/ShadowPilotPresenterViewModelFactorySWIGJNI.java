package nativecore.session;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.factory.PilotPresenterViewModelFactorySWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native presenter view model factory: each view model is a native object
 * holding its session id.
 */
@Implements(PilotPresenterViewModelFactorySWIGJNI.class)
public class ShadowPilotPresenterViewModelFactorySWIGJNI
{
    @Implementation protected static long PilotPresenterViewModelFactoryNative_GetVideoStreamViewModel(int sessionId) { return NativeCore.add(sessionId); }
    @Implementation protected static long PilotPresenterViewModelFactoryNative_GetSnapshotViewModel() { return NativeCore.add(0); }
    @Implementation protected static long PilotPresenterViewModelFactoryNative_GetCameraControlViewModel(int sessionId) { return NativeCore.add(sessionId); }
    @Implementation protected static long PilotPresenterViewModelFactoryNative_GetMarkingViewModel(int sessionId) { return nativecore.marking.MarkingState.create(); }
    @Implementation protected static long PilotPresenterViewModelFactoryNative_GetTakePictureViewModel(int sessionId) { return NativeCore.add(sessionId); }
    @Implementation protected static long PilotPresenterViewModelFactoryNative_GetTextRecognitionStateViewModel(int sessionId) { return NativeCore.add(sessionId); }
}
