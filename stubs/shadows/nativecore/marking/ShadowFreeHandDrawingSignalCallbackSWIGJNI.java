/*
 * OnCallback passes only the callback and data pointers to NativeCore.call, leaving both Java
 * wrapper arguments unused.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native FreeHandDrawingSignalCallback: base and derived share one pointer.
 */
@Implements(FreeHandDrawingSignalCallbackSWIGJNI.class)
public class ShadowFreeHandDrawingSignalCallbackSWIGJNI
{
    @Implementation protected static void FreeHandDrawingSignalCallback_OnCallback(long p, FreeHandDrawingSignalCallback self, long data, FreeHandDrawingData d) { NativeCore.call(p, data); }
    @Implementation protected static long FreeHandDrawingSignalCallback_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    @Implementation protected static void delete_FreeHandDrawingSignalCallback(long p) { NativeCore.delete(p); }
}
