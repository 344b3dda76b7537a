/*
 * Serves session data callbacks and PilotSessionData from NativeCore's in-memory registry; a
 * PilotSessionData pointer holding no Core.SessionData reads as session 0 with local markers off.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.PilotSessionData;
import com.ixnevan.commonviewmodel.swig.PilotSessionDataSignalCallback;
import com.ixnevan.commonviewmodel.swig.PilotSessionDataSignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native session data callback (the view manager's "show this session") and
 * the PilotSessionData it carries (Core.SessionData).
 */
@Implements(PilotSessionDataSignalCallbackSWIGJNI.class)
public class ShadowPilotSessionDataSignalCallbackSWIGJNI
{
    @Implementation protected static long IPilotSessionDataSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static long PilotSessionDataSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static void delete_IPilotSessionDataSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_PilotSessionDataSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_PilotSessionData(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_PilotSessionDataSignalCallback() { return NativeCore.newCallback(); }

    @Implementation
    protected static void PilotSessionDataSignalCallback_director_connect(PilotSessionDataSignalCallback self, long p, boolean memOwn, boolean weakGlobal)
    {
        NativeCore.connect(p, args -> PilotSessionDataSignalCallbackSWIGJNI.SwigDirector_PilotSessionDataSignalCallback_PerformCallback(self, (Long) args[0]));
    }

    @Implementation
    protected static int PilotSessionData_GetSessionId(long p, PilotSessionData self)
    {
        Core.SessionData data = NativeCore.get(p);
        return data == null ? 0 : data.sessionId;
    }

    @Implementation
    protected static boolean PilotSessionData_GetAllowLocalMarkers(long p, PilotSessionData self)
    {
        Core.SessionData data = NativeCore.get(p);
        return data != null && data.allowLocalMarkers;
    }
}
