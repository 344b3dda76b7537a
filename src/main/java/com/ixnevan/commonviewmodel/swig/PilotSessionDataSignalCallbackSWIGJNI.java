/*
 * Static natives manage the session data callback and the data it carries, and one upcall passes
 * session data from native code to the Java subclass. Loading the class runs swig_module_init
 * once, before any of its static methods run.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of the session data callback and of the PilotSessionData it carries.
 */
public class PilotSessionDataSignalCallbackSWIGJNI
{
    public static final native long IPilotSessionDataSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IPilotSessionDataSignalCallback(long cPtr);
    public static final native long new_PilotSessionDataSignalCallback();
    public static final native long PilotSessionDataSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_PilotSessionDataSignalCallback(long cPtr);
    public static final native void PilotSessionDataSignalCallback_change_ownership(PilotSessionDataSignalCallback self, long cPtr, boolean takeOrRelease);
    public static final native void PilotSessionDataSignalCallback_director_connect(PilotSessionDataSignalCallback self, long cPtr, boolean memOwn, boolean weakGlobal);
    public static final native int PilotSessionData_GetSessionId(long cPtr, PilotSessionData self);
    public static final native boolean PilotSessionData_GetAllowLocalMarkers(long cPtr, PilotSessionData self);
    /**
     * Frees the data; PilotSessionData.delete calls it only for owned data.
     */
    public static final native void delete_PilotSessionData(long cPtr);

    // Called from native code: the data is wrapped without ownership, so Java never frees it.
    public static void SwigDirector_PilotSessionDataSignalCallback_PerformCallback(PilotSessionDataSignalCallback self, long data)
    {
        self.PerformCallback(new PilotSessionData(data, false));
    }

    private static final native void swig_module_init();

    /**
     * Java initializes the class on its first static call, so the module init precedes any native
     * entry point or upcall in this class.
     */
    static
    {
        swig_module_init();
    }
}
