package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallbackImplSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native director of FreeHandDrawingSignalCallbackImpl: firing its signal makes the upcall
 * SwigDirector_FreeHandDrawingSignalCallbackImpl_PerformCallback with the data pointer.
 */
@Implements(FreeHandDrawingSignalCallbackImplSWIGJNI.class)
public class ShadowFreeHandDrawingSignalCallbackImplSWIGJNI
{
    @Implementation protected static long FreeHandDrawingSignalCallbackImpl_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    /**
     * Ownership is ignored in this stub; SWIG's change_ownership switches the director's reference
     * to the Java object between weak and strong.
     */
    @Implementation protected static void FreeHandDrawingSignalCallbackImpl_change_ownership(FreeHandDrawingSignalCallbackImpl self, long p, boolean take) { }
    @Implementation protected static void FreeHandDrawingSignalCallbackImpl_director_connect(FreeHandDrawingSignalCallbackImpl self, long p, boolean own, boolean weak)
    {
        NativeCore.connect(p, args -> FreeHandDrawingSignalCallbackImplSWIGJNI.SwigDirector_FreeHandDrawingSignalCallbackImpl_PerformCallback(self, (Long) args[0]));
    }
    @Implementation protected static void delete_FreeHandDrawingSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_FreeHandDrawingSignalCallbackImpl() { return NativeCore.newCallback(); }
}
