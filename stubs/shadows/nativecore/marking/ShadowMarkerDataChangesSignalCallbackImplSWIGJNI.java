package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImplSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native director of MarkerDataChangesSignalCallbackImpl: firing its signal makes the upcall
 * SwigDirector_MarkerDataChangesSignalCallbackImpl_PerformCallback with the data pointer.
 */
@Implements(MarkerDataChangesSignalCallbackImplSWIGJNI.class)
public class ShadowMarkerDataChangesSignalCallbackImplSWIGJNI
{
    @Implementation protected static long MarkerDataChangesSignalCallbackImpl_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    /**
     * Does nothing in this stub, while SWIG's change_ownership switches the director's reference
     * to the Java object between weak and strong.
     */
    @Implementation protected static void MarkerDataChangesSignalCallbackImpl_change_ownership(MarkerDataChangesSignalCallbackImpl self, long p, boolean take) { }
    @Implementation protected static void MarkerDataChangesSignalCallbackImpl_director_connect(MarkerDataChangesSignalCallbackImpl self, long p, boolean own, boolean weak)
    {
        NativeCore.connect(p, args -> MarkerDataChangesSignalCallbackImplSWIGJNI.SwigDirector_MarkerDataChangesSignalCallbackImpl_PerformCallback(self, (Long) args[0]));
    }
    @Implementation protected static void delete_MarkerDataChangesSignalCallbackImpl(long p) { NativeCore.delete(p); }
    @Implementation protected static long new_MarkerDataChangesSignalCallbackImpl() { return NativeCore.newCallback(); }
}
