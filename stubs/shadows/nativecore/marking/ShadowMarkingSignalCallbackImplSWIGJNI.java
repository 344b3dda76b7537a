package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallbackImplSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native director of MarkingSignalCallbackImpl: firing its signal makes the upcall
 * SwigDirector_MarkingSignalCallbackImpl_PerformCallback with the data pointer.
 */
@Implements(MarkingSignalCallbackImplSWIGJNI.class)
public class ShadowMarkingSignalCallbackImplSWIGJNI
{
    @Implementation protected static long MarkingSignalCallbackImpl_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    /**
     * An empty body here, unlike SWIG, which on this call switches the director's hold on the Java
     * object between a weak and a strong reference.
     */
    @Implementation protected static void MarkingSignalCallbackImpl_change_ownership(MarkingSignalCallbackImpl self, long p, boolean take) { }
    @Implementation protected static void MarkingSignalCallbackImpl_director_connect(MarkingSignalCallbackImpl self, long p, boolean own, boolean weak)
    {
        NativeCore.connect(p, args -> MarkingSignalCallbackImplSWIGJNI.SwigDirector_MarkingSignalCallbackImpl_PerformCallback(self, (Long) args[0]));
    }
    @Implementation protected static void delete_MarkingSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_MarkingSignalCallbackImpl() { return NativeCore.newCallback(); }
}
