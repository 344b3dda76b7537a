/*
 * Serves the four live-value types from in-memory Value objects looked up by pointer in
 * NativeCore; a pointer holding no Value reads as false, 0 or an empty string, and a registered
 * callback fires only when set() changes the value.
 */
package nativecore;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataSWIGJNI;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataString;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataStringUTF8;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native live values: each pointer is a nativecore.Value; reading gives its
 * value, registering adds the change callback to it.
 */
@Implements(NativeLiveDataSWIGJNI.class)
public class ShadowNativeLiveDataSWIGJNI
{
    private static <T> T value(long p, T fallback)
    {
        Value<T> value = NativeCore.get(p);
        return value == null || value.get() == null ? fallback : value.get();
    }

    private static void register(long p, long callbackPtr)
    {
        Value<?> value = NativeCore.get(p);
        if (value != null)
        {
            value.add(callbackPtr);
        }
    }

    @Implementation protected static boolean NativeLiveDataBool_GetNativeValue(long p, NativeLiveDataBool self) { return value(p, false); }
    @Implementation protected static int NativeLiveDataInt_GetNativeValue(long p, NativeLiveDataInt self) { return value(p, 0); }
    @Implementation protected static String NativeLiveDataString_GetNativeValue(long p, NativeLiveDataString self) { return value(p, ""); }
    @Implementation protected static String NativeLiveDataStringUTF8_GetNativeValue(long p, NativeLiveDataStringUTF8 self) { return value(p, ""); }
    @Implementation protected static void NativeLiveDataBool_RegisterNative(long p, NativeLiveDataBool self, long cb, VoidSignalCallback c) { register(p, cb); }
    @Implementation protected static void NativeLiveDataInt_RegisterNative(long p, NativeLiveDataInt self, long cb, VoidSignalCallback c) { register(p, cb); }
    @Implementation protected static void NativeLiveDataString_RegisterNative(long p, NativeLiveDataString self, long cb, VoidSignalCallback c) { register(p, cb); }
    @Implementation protected static void NativeLiveDataStringUTF8_RegisterNative(long p, NativeLiveDataStringUTF8 self, long cb, VoidSignalCallback c) { register(p, cb); }
    @Implementation protected static void delete_NativeLiveDataBool(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_NativeLiveDataInt(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_NativeLiveDataString(long p) { NativeCore.delete(p); }
    @Implementation protected static void delete_NativeLiveDataStringUTF8(long p) { NativeCore.delete(p); }
}
