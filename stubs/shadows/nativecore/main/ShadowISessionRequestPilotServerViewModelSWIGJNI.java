package nativecore.main;

import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;
import com.ixnevan.pilotcommonlib.swig.viewmodel.ISessionRequestPilotServerViewModelSWIGJNI;
import com.ixnevan.pilotcommonlib.swig.viewmodel.SessionRequestPilotServerViewModelNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native session request view model: a request stays pending until the server
 * (RemoteSide.sessionRequestResult) answers or the app cancels it.
 */
@Implements(ISessionRequestPilotServerViewModelSWIGJNI.class)
public class ShadowISessionRequestPilotServerViewModelSWIGJNI
{
    /**
     * Empty in this stub, so the shared view model outlives the app's wrapper; SWIG-generated
     * delete functions release the native object.
     */
    @Implementation protected static void delete_SessionRequestPilotServerViewModelNative(long p) { }
    @Implementation protected static void SessionRequestPilotServerViewModelNative_CancelSessionRequest(long p, SessionRequestPilotServerViewModelNative self) { MainWindow.requestPending.set(false); }
    @Implementation protected static long SessionRequestPilotServerViewModelNative_GetHasPendingSessionRequest(long p, SessionRequestPilotServerViewModelNative self) { return MainWindow.requestPending.ptr; }
    @Implementation protected static void SessionRequestPilotServerViewModelNative_RegisterOnSessionRequest(long p, SessionRequestPilotServerViewModelNative self, long cb, IPilotSessionRequestServerSignalCallback callback) { MainWindow.requestResults.add(cb); }
    @Implementation protected static void SessionRequestPilotServerViewModelNative_ReportTutorialSession(long p, SessionRequestPilotServerViewModelNative self) { }
    @Implementation protected static void SessionRequestPilotServerViewModelNative_SetConfigurationId(long p, SessionRequestPilotServerViewModelNative self, String id) { MainWindow.configurationId = id; }

    @Implementation
    protected static void SessionRequestPilotServerViewModelNative_RequestSession(long p, SessionRequestPilotServerViewModelNative self)
    {
        MainWindow.requests++;
        MainWindow.requestPending.set(true);
    }

    @Implementation
    protected static void SessionRequestPilotServerViewModelNative_RequestSessionWithConfig(long p, SessionRequestPilotServerViewModelNative self, String id)
    {
        MainWindow.configurationId = id;
        SessionRequestPilotServerViewModelNative_RequestSession(p, self);
    }
}
