/*
 * OnCallback forwards just the two pointers to NativeCore.call; the Java wrappers passed in go
 * unused.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native PointerSignalCallback: base and derived share one pointer.
 */
@Implements(PointerSignalCallbackSWIGJNI.class)
public class ShadowPointerSignalCallbackSWIGJNI
{
    @Implementation protected static void PointerSignalCallback_OnCallback(long p, PointerSignalCallback self, long data, PointerData d) { NativeCore.call(p, data); }
    @Implementation protected static long PointerSignalCallback_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    @Implementation protected static void delete_PointerSignalCallback(long p) { NativeCore.delete(p); }
}
