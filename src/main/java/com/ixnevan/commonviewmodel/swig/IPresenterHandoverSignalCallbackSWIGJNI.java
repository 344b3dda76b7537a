/*
 * Static natives for the handover callback's base and for handover data: creating data from a
 * display name and timeout, freeing it, and reading both fields back.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points of IPresenterHandoverSignalCallback and of the PresenterHandoverData it
 * carries.
 */
public class IPresenterHandoverSignalCallbackSWIGJNI
{
    public static final native long IPresenterHandoverSignalCallback_SWIGUpcast(long cPtr);
    public static final native void delete_IPresenterHandoverSignalCallback(long cPtr);
    public static final native long new_PresenterHandoverData(String displayName, long timeout);
    public static final native void delete_PresenterHandoverData(long cPtr);
    /**
     * Getters take the raw handle and the wrapper, like the other native accessors here.
     */
    public static final native String PresenterHandoverData_displayName_get(long cPtr, PresenterHandoverData self);
    public static final native long PresenterHandoverData_timeout_get(long cPtr, PresenterHandoverData self);
}
