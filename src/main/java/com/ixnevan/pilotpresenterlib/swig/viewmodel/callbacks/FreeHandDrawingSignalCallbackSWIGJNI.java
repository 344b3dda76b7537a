/*
 * Native functions of FreeHandDrawingSignalCallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of FreeHandDrawingSignalCallback.
 */
public class FreeHandDrawingSignalCallbackSWIGJNI
{
    /**
     * The data goes in both as its native pointer and as its Java wrapper.
     */
    public static final native void FreeHandDrawingSignalCallback_OnCallback(long cPtr, FreeHandDrawingSignalCallback self, long dataCPtr, FreeHandDrawingData data);

    /**
     * Converts the pointer to the base callback type's pointer.
     */
    public static final native long FreeHandDrawingSignalCallback_SWIGUpcast(long cPtr);

    public static final native void delete_FreeHandDrawingSignalCallback(long cPtr);
}
