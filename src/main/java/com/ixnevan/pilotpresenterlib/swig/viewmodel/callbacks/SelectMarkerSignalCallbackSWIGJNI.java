/*
 * Static native entry points of SelectMarkerSignalCallback; OnCallback hands over the native
 * pointers of both the callback and the marker, each with its Java wrapper.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of SelectMarkerSignalCallback.
 */
public class SelectMarkerSignalCallbackSWIGJNI
{
    public static final native void SelectMarkerSignalCallback_OnCallback(long cPtr, SelectMarkerSignalCallback self, long dataCPtr, SelectMarker data);

    public static final native long SelectMarkerSignalCallback_SWIGUpcast(long cPtr);

    public static final native void delete_SelectMarkerSignalCallback(long cPtr);
}
