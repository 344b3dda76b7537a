package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallbackImplSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native director of PointerStartSignalCallbackImpl: firing its signal makes the upcall
 * SwigDirector_PointerStartSignalCallbackImpl_PerformCallback with the data pointer.
 */
@Implements(PointerStartSignalCallbackImplSWIGJNI.class)
public class ShadowPointerStartSignalCallbackImplSWIGJNI
{
    @Implementation protected static long PointerStartSignalCallbackImpl_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    /**
     * An empty body in this stub, unlike SWIG, where this call switches the director's reference
     * to the Java object between weak and strong.
     */
    @Implementation protected static void PointerStartSignalCallbackImpl_change_ownership(PointerStartSignalCallbackImpl self, long p, boolean take) { }
    @Implementation protected static void PointerStartSignalCallbackImpl_director_connect(PointerStartSignalCallbackImpl self, long p, boolean own, boolean weak)
    {
        NativeCore.connect(p, args -> PointerStartSignalCallbackImplSWIGJNI.SwigDirector_PointerStartSignalCallbackImpl_PerformCallback(self, (Long) args[0]));
    }
    @Implementation protected static void delete_PointerStartSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_PointerStartSignalCallbackImpl() { return NativeCore.newCallback(); }
}
