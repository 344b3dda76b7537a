package nativecore.main;

import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallback;
import com.ixnevan.pilotcommonlib.swig.callbacks.IPilotSessionRequestServerSignalCallbackSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native side of the session request result callback.
 */
@Implements(IPilotSessionRequestServerSignalCallbackSWIGJNI.class)
public class ShadowIPilotSessionRequestServerSignalCallbackSWIGJNI
{
    @Implementation protected static long IPilotSessionRequestServerSignalCallback_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    /**
     * Ownership is ignored in this stub, unlike SWIG, whose change_ownership switches the
     * director's reference to the Java object between weak and strong.
     */
    @Implementation protected static void IPilotSessionRequestServerSignalCallback_change_ownership(IPilotSessionRequestServerSignalCallback self, long p, boolean own) { }
    @Implementation protected static void delete_IPilotSessionRequestServerSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_IPilotSessionRequestServerSignalCallback() { return NativeCore.newCallback(); }
    @Implementation protected static void swig_module_init() { }

    @Implementation
    protected static void IPilotSessionRequestServerSignalCallback_director_connect(IPilotSessionRequestServerSignalCallback self, long p, boolean memOwn, boolean weakGlobal)
    {
        NativeCore.connect(p, args -> IPilotSessionRequestServerSignalCallbackSWIGJNI.SwigDirector_IPilotSessionRequestServerSignalCallback_PerformCallback(self, ((Number) args[0]).intValue()));
    }
}
