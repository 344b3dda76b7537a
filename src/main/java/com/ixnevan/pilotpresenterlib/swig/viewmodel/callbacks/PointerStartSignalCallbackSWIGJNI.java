/*
 * Static native entry points of PointerStartSignalCallback; OnCallback hands over the native
 * pointers of both the callback and its data, each with its Java wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of PointerStartSignalCallback.
 */
public class PointerStartSignalCallbackSWIGJNI
{
    public static final native void PointerStartSignalCallback_OnCallback(long cPtr, PointerStartSignalCallback self, long dataCPtr, PointerStartData data);

    public static final native long PointerStartSignalCallback_SWIGUpcast(long cPtr);

    public static final native void delete_PointerStartSignalCallback(long cPtr);
}
