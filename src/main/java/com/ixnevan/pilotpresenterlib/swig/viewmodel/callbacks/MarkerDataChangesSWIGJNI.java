/*
 * Native functions of MarkerDataChanges. With no constructor here, instances come from the native
 * side, such as the signal callback's upcall, which wraps them without ownership.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of MarkerDataChanges.
 */
public class MarkerDataChangesSWIGJNI
{
    public static final native void delete_MarkerDataChanges(long cPtr);

    public static final native boolean MarkerDataChanges_hasData_get(long cPtr, MarkerDataChanges self);

    public static final native long MarkerDataChanges_markerId_get(long cPtr, MarkerDataChanges self);
}
