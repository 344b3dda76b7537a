/*
 * OnCallback forwards just the two pointers to NativeCore.call; the Java wrappers passed in go
 * unused.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native PointerStartSignalCallback: base and derived share one pointer.
 */
@Implements(PointerStartSignalCallbackSWIGJNI.class)
public class ShadowPointerStartSignalCallbackSWIGJNI
{
    @Implementation protected static void PointerStartSignalCallback_OnCallback(long p, PointerStartSignalCallback self, long data, PointerStartData d) { NativeCore.call(p, data); }
    @Implementation protected static long PointerStartSignalCallback_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    @Implementation protected static void delete_PointerStartSignalCallback(long p) { NativeCore.delete(p); }
}
