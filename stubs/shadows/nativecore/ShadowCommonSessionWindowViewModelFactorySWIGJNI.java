package nativecore;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;

import nativecore.files.ShadowChat;
import nativecore.files.ShadowFileTransfer;
import nativecore.files.ShadowParticipants;
import nativecore.files.ShadowScreenSharing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native factory of the session window's view models: each getter gives the
 * native object of its area's stand-in (session window: nativecore.session.SessionCore; chat,
 * participants, files, screen sharing: nativecore.files).
 */
@Implements(CommonSessionWindowViewModelFactorySWIGJNI.class)
public class ShadowCommonSessionWindowViewModelFactorySWIGJNI
{
    /**
     * These three hold only a boxed Integer (0 or the session id), not a view-model state, and
     * each call adds a new entry, so two calls give two different pointers.
     */
    @Implementation protected static long CommonSessionWindowViewModelFactory_GetSessionStatusViewModel() { return NativeCore.add(0); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getToolbarServerViewModel(int sessionId) { return NativeCore.add(sessionId); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(int sessionId) { return NativeCore.add(sessionId); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getParticipantListViewModel(int sessionId) { return ShadowParticipants.create(sessionId); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getChatViewModel(int sessionId) { return ShadowChat.create(sessionId); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(int sessionId) { return ShadowFileTransfer.create(sessionId); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getClassicalFileTransferSetupViewModel() { return ShadowFileTransfer.createSetup(); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getScreenSharingViewModel(int sessionId) { return ShadowScreenSharing.create(sessionId); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getScreenSharingAnnotationsViewModel(int sessionId) { return ShadowScreenSharing.createAnnotations(sessionId); }
    @Implementation protected static long CommonSessionWindowViewModelFactory_getScreenSharingTriggerViewModel(int sessionId) { return ShadowScreenSharing.createTrigger(sessionId); }
}
