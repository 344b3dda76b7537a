/*
 * Wraps the session library's native factory functions. Each static lookup calls one JNI function
 * to get a native pointer and returns null for a zero pointer, or otherwise a new Java wrapper
 * over that pointer. Lookups with a session id address that session; the status and file transfer
 * setup lookups take none. The singleton instance only offers factory, which returns the
 * ServiceLocator instance; the lookups are static and need no instance.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IChatViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferSetupViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IPilotParticipantListViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionRecordingPilotServerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ISessionStatusViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IToolbarServerViewModel;

/**
 * The session library's native view model lookups (each returns null when the core has none),
 * and the lifecycle-bound factory of the session's view models.
 */
public final class SessionViewModels
{
    public static final SessionViewModels instance = new SessionViewModels();

    private SessionViewModels()
    {
    }

    /**
     * Returns the shared ServiceLocator instead of creating an object on each call.
     */
    public ServiceLocator factory()
    {
        return ServiceLocator.instance;
    }

    /**
     * For example, if the JNI call returns 0 for session 5, getToolbarViewModel(5) returns null;
     * any non-zero pointer gives a wrapper over that native object.
     */
    public static IToolbarServerViewModel getToolbarViewModel(int sessionId)
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getToolbarServerViewModel(sessionId);
        // Callers must handle null here. Following the usual SWIG convention, the true flag makes
        // the wrapper own the native object, as in every lookup in this class.
        return ptr == 0 ? null : new IToolbarServerViewModel(ptr, true);
    }

    public static ISessionRecordingPilotServerViewModel getSessionRecordingViewModel(int sessionId)
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getSessionRecordingViewModel(sessionId);
        return ptr == 0 ? null : new ISessionRecordingPilotServerViewModel(ptr, true);
    }

    public static ISessionStatusViewModel getSessionStatusViewModel()
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetSessionStatusViewModel();
        // Takes no session id; the JNI call alone decides which status view model is returned.
        return ptr == 0 ? null : new ISessionStatusViewModel(ptr, true);
    }

    public static ClassicalFileTransferViewModelNative getClassicalFileTransferViewModel(int sessionId)
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getClassicalFileTransferViewModel(sessionId);
        // Returns the concrete native class rather than an interface type, unlike the other
        // lookups here.
        return ptr == 0 ? null : new ClassicalFileTransferViewModelNative(ptr, true);
    }

    public static IClassicalFileTransferSetupViewModel getClassicalFileTransferSetupViewModel()
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getClassicalFileTransferSetupViewModel();
        return ptr == 0 ? null : new IClassicalFileTransferSetupViewModel(ptr, true);
    }

    public static IChatViewModel getChatViewModel(int sessionId)
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getChatViewModel(sessionId);
        // Every call builds a new wrapper, so two calls for the same session give two Java
        // objects.
        return ptr == 0 ? null : new IChatViewModel(ptr, true);
    }

    public static IPilotParticipantListViewModel getParticipantListViewModel(int sessionId)
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getParticipantListViewModel(sessionId);
        return ptr == 0 ? null : new IPilotParticipantListViewModel(ptr, true);
    }

    public static IScreenSharingViewModel getScreenSharingViewModel(int sessionId)
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getScreenSharingViewModel(sessionId);
        return ptr == 0 ? null : new IScreenSharingViewModel(ptr, true);
    }

    public static IScreenSharingAnnotationsViewModel getScreenSharingAnnotationsViewModel(int sessionId)
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getScreenSharingAnnotationsViewModel(sessionId);
        return ptr == 0 ? null : new IScreenSharingAnnotationsViewModel(ptr, true);
    }

    public static IScreenSharingTriggerViewModel getScreenSharingTriggerViewModel(int sessionId)
    {
        long ptr = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_getScreenSharingTriggerViewModel(sessionId);
        return ptr == 0 ? null : new IScreenSharingTriggerViewModel(ptr, true);
    }
}
