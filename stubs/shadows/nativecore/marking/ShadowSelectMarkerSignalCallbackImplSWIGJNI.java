package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallbackImplSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native director of SelectMarkerSignalCallbackImpl: firing its signal makes the upcall
 * SwigDirector_SelectMarkerSignalCallbackImpl_PerformCallback with the data pointer.
 */
@Implements(SelectMarkerSignalCallbackImplSWIGJNI.class)
public class ShadowSelectMarkerSignalCallbackImplSWIGJNI
{
    @Implementation protected static long SelectMarkerSignalCallbackImpl_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    /**
     * Ignored here; in SWIG this call switches the director's hold on the Java object between a
     * weak and a strong reference.
     */
    @Implementation protected static void SelectMarkerSignalCallbackImpl_change_ownership(SelectMarkerSignalCallbackImpl self, long p, boolean take) { }
    @Implementation protected static void SelectMarkerSignalCallbackImpl_director_connect(SelectMarkerSignalCallbackImpl self, long p, boolean own, boolean weak)
    {
        NativeCore.connect(p, args -> SelectMarkerSignalCallbackImplSWIGJNI.SwigDirector_SelectMarkerSignalCallbackImpl_PerformCallback(self, (Long) args[0]));
    }
    @Implementation protected static void delete_SelectMarkerSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_SelectMarkerSignalCallbackImpl() { return NativeCore.newCallback(); }
}
