package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarker;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native SelectMarkerSignalCallback: base and derived share one pointer.
 */
@Implements(SelectMarkerSignalCallbackSWIGJNI.class)
public class ShadowSelectMarkerSignalCallbackSWIGJNI
{
    @Implementation protected static void SelectMarkerSignalCallback_OnCallback(long p, SelectMarkerSignalCallback self, long data, SelectMarker d) { NativeCore.call(p, data); }
    @Implementation protected static long SelectMarkerSignalCallback_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    @Implementation protected static void delete_SelectMarkerSignalCallback(long p) { NativeCore.delete(p); }
}
