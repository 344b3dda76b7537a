/*
 * Native functions behind the four NativeLiveData value types: Bool, Int, String and StringUTF8.
 * Each type has three functions, taking the native pointer plus the Java wrapper: GetNativeValue
 * reads the current value, RegisterNative subscribes a callback to changes, and delete frees the
 * native object. The shown wrappers call RegisterNative before their first GetNativeValue, and
 * call delete only while they own the memory.
 */
package com.ixnevan.nativelivedatalib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

/**
 * Native entry points of the NativeLiveData values: read the value, register for its changes.
 */
public class NativeLiveDataSWIGJNI
{
    public static final native boolean NativeLiveDataBool_GetNativeValue(long cPtr, NativeLiveDataBool self);
    /**
     * The callback goes in both as its native pointer and as the Java object; the shown wrappers
     * keep that object in a final field.
     */
    public static final native void NativeLiveDataBool_RegisterNative(long cPtr, NativeLiveDataBool self, long callbackPtr, VoidSignalCallback callback);
    public static final native void delete_NativeLiveDataBool(long cPtr);
    public static final native int NativeLiveDataInt_GetNativeValue(long cPtr, NativeLiveDataInt self);
    public static final native void NativeLiveDataInt_RegisterNative(long cPtr, NativeLiveDataInt self, long callbackPtr, VoidSignalCallback callback);
    public static final native void delete_NativeLiveDataInt(long cPtr);
    public static final native String NativeLiveDataString_GetNativeValue(long cPtr, NativeLiveDataString self);
    public static final native void NativeLiveDataString_RegisterNative(long cPtr, NativeLiveDataString self, long callbackPtr, VoidSignalCallback callback);
    public static final native void delete_NativeLiveDataString(long cPtr);
    public static final native String NativeLiveDataStringUTF8_GetNativeValue(long cPtr, NativeLiveDataStringUTF8 self);
    public static final native void NativeLiveDataStringUTF8_RegisterNative(long cPtr, NativeLiveDataStringUTF8 self, long callbackPtr, VoidSignalCallback callback);
    public static final native void delete_NativeLiveDataStringUTF8(long cPtr);
}
