/*
 * Connecting stores a lambda in NativeCore that makes the director upcall; memOwn and weakGlobal
 * are ignored, so self stays strongly held where SWIG would hold it weakly.
 */
package nativecore;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.IntSignalCallback;
import com.ixnevan.commonviewmodel.swig.SignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native side of the commonviewmodel generic and int signal callbacks.
 */
@Implements(SignalCallbackSWIGJNI.class)
public class ShadowSignalCallbackSWIGJNI
{
    @Implementation protected static long IIntSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static long IGenericSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static long IntSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static long GenericSignalCallback_SWIGUpcast(long p) { return p; }
    @Implementation protected static void delete_IIntSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_IGenericSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_IntSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_GenericSignalCallback(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_IntSignalCallback() { return NativeCore.newCallback(); }
    @Implementation protected static long new_GenericSignalCallback() { return NativeCore.newCallback(); }

    @Implementation
    protected static void IntSignalCallback_director_connect(IntSignalCallback self, long p, boolean memOwn, boolean weakGlobal)
    {
        NativeCore.connect(p, args -> SignalCallbackSWIGJNI.SwigDirector_IntSignalCallback_PerformCallback(self, ((Number) args[0]).intValue()));
    }

    @Implementation
    protected static void GenericSignalCallback_director_connect(GenericSignalCallback self, long p, boolean memOwn, boolean weakGlobal)
    {
        NativeCore.connect(p, args -> SignalCallbackSWIGJNI.SwigDirector_GenericSignalCallback_PerformCallback(self));
    }
}
