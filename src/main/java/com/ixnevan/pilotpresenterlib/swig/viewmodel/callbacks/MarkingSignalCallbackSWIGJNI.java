/*
 * Native functions of MarkingSignalCallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of MarkingSignalCallback.
 */
public class MarkingSignalCallbackSWIGJNI
{
    /**
     * The data goes in both as its native pointer and as its Java wrapper.
     */
    public static final native void MarkingSignalCallback_OnCallback(long cPtr, MarkingSignalCallback self, long dataCPtr, MarkingDataAR data);

    public static final native long MarkingSignalCallback_SWIGUpcast(long cPtr);

    public static final native void delete_MarkingSignalCallback(long cPtr);
}
