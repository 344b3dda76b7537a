/*
 * Native constructor, destructor and getters of PointerStartData. The constructor returns the new
 * object's native pointer, which every getter and delete then take as their first argument.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of PointerStartData.
 */
public class PointerStartDataSWIGJNI
{
    /**
     * Returns the address of a newly built native struct; delete_PointerStartData is the matching
     * call that releases it.
     */
    public static final native long new_PointerStartData(double x, double y, String participantName, long participantId);

    public static final native void delete_PointerStartData(long cPtr);

    public static final native double PointerStartData_x_get(long cPtr, PointerStartData self);

    public static final native double PointerStartData_y_get(long cPtr, PointerStartData self);

    public static final native String PointerStartData_participantName_get(long cPtr, PointerStartData self);

    public static final native long PointerStartData_participantId_get(long cPtr, PointerStartData self);
}
