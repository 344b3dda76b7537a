/*
 * Native functions behind DyngateID: build one from a long, format it for display, and free it by
 * pointer.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

public class DyngateIDSWIGJNI
{
    public final static native long DyngateID_FromLong(long id);
    public final static native String DyngateID_toFormattedId(long cPtr, DyngateID self);
    public final static native void delete_DyngateID(long cPtr);
}
