/*
 * Native functions of FreeHandDrawingData. The constructor takes the four field values and returns
 * the new native pointer, and each field has a getter. There are no setters, so Java cannot change
 * the fields after construction.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of FreeHandDrawingData.
 */
public class FreeHandDrawingDataSWIGJNI
{
    public static final native long new_FreeHandDrawingData(int markerType, double x, double y, long participantId);

    public static final native void delete_FreeHandDrawingData(long cPtr);

    public static final native int FreeHandDrawingData_markerType_get(long cPtr, FreeHandDrawingData self);

    public static final native double FreeHandDrawingData_x_get(long cPtr, FreeHandDrawingData self);

    public static final native double FreeHandDrawingData_y_get(long cPtr, FreeHandDrawingData self);

    public static final native long FreeHandDrawingData_participantId_get(long cPtr, FreeHandDrawingData self);
}
