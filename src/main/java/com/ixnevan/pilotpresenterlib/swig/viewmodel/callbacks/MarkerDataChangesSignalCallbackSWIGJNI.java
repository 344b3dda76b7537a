/*
 * Native functions of MarkerDataChangesSignalCallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of MarkerDataChangesSignalCallback.
 */
public class MarkerDataChangesSignalCallbackSWIGJNI
{
    /**
     * The data goes in both as its native pointer and as its Java wrapper.
     */
    public static final native void MarkerDataChangesSignalCallback_OnCallback(long cPtr, MarkerDataChangesSignalCallback self, long dataCPtr, MarkerDataChanges data);

    /**
     * Converts the pointer to the base callback type's pointer.
     */
    public static final native long MarkerDataChangesSignalCallback_SWIGUpcast(long cPtr);

    public static final native void delete_MarkerDataChangesSignalCallback(long cPtr);
}
