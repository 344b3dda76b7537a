/*
 * Declares only static native methods; the PointerSignalCallback wrapper passes its own native
 * pointer to each, together with itself wherever the call needs the Java object.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of PointerSignalCallback.
 */
public class PointerSignalCallbackSWIGJNI
{
    public static final native void PointerSignalCallback_OnCallback(long cPtr, PointerSignalCallback self, long dataCPtr, PointerData data);

    public static final native long PointerSignalCallback_SWIGUpcast(long cPtr);

    public static final native void delete_PointerSignalCallback(long cPtr);
}
