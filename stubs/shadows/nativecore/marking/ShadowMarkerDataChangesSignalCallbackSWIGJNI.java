/*
 * OnCallback passes only the callback and data pointers to NativeCore.call; both Java wrapper
 * arguments go unused.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChanges;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native MarkerDataChangesSignalCallback: base and derived share one pointer.
 */
@Implements(MarkerDataChangesSignalCallbackSWIGJNI.class)
public class ShadowMarkerDataChangesSignalCallbackSWIGJNI
{
    @Implementation protected static void MarkerDataChangesSignalCallback_OnCallback(long p, MarkerDataChangesSignalCallback self, long data, MarkerDataChanges d) { NativeCore.call(p, data); }
    @Implementation protected static long MarkerDataChangesSignalCallback_SWIGUpcast(long p) { return NativeCore.upcast(p); }
    @Implementation protected static void delete_MarkerDataChangesSignalCallback(long p) { NativeCore.delete(p); }
}
