/*
 * Native functions of PointerData. The constructor takes the position and the participant id, and
 * the read-only getters return them; there are no setters.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of PointerData.
 */
public class PointerDataSWIGJNI
{
    public static final native long new_PointerData(double x, double y, long participantId);

    public static final native void delete_PointerData(long cPtr);

    public static final native double PointerData_x_get(long cPtr, PointerData self);

    public static final native double PointerData_y_get(long cPtr, PointerData self);

    public static final native long PointerData_participantId_get(long cPtr, PointerData self);
}
