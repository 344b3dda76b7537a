package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallbackImplSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native director of PointerSignalCallbackImpl: firing its signal makes the upcall
 * SwigDirector_PointerSignalCallbackImpl_PerformCallback with the data pointer.
 */
@Implements(PointerSignalCallbackImplSWIGJNI.class)
public class ShadowPointerSignalCallbackImplSWIGJNI
{
    @Implementation protected static long PointerSignalCallbackImpl_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    /**
     * Does nothing here, whereas SWIG's change_ownership swaps the director's reference to the
     * Java object between weak and strong.
     */
    @Implementation protected static void PointerSignalCallbackImpl_change_ownership(PointerSignalCallbackImpl self, long p, boolean take) { }
    @Implementation protected static void PointerSignalCallbackImpl_director_connect(PointerSignalCallbackImpl self, long p, boolean own, boolean weak)
    {
        NativeCore.connect(p, args -> PointerSignalCallbackImplSWIGJNI.SwigDirector_PointerSignalCallbackImpl_PerformCallback(self, (Long) args[0]));
    }
    @Implementation protected static void delete_PointerSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_PointerSignalCallbackImpl() { return NativeCore.newCallback(); }
}
