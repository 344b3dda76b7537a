/*
 * OnCallback forwards only the two pointers to NativeCore.call; the Java wrappers passed in go
 * unused.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingDataAR;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native MarkingSignalCallback: base and derived share one pointer.
 */
@Implements(MarkingSignalCallbackSWIGJNI.class)
public class ShadowMarkingSignalCallbackSWIGJNI
{
    @Implementation protected static void MarkingSignalCallback_OnCallback(long p, MarkingSignalCallback self, long data, MarkingDataAR d) { NativeCore.call(p, data); }
    @Implementation protected static long MarkingSignalCallback_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    @Implementation protected static void delete_MarkingSignalCallback(long p) { NativeCore.delete(p); }
}
