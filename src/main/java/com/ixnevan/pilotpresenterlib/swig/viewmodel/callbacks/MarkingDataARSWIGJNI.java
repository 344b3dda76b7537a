/*
 * Native functions of MarkingDataAR. The constructor's six arguments match the six getters one for
 * one. There are no setters, so a marking's type, position, participant, number and select flag
 * are fixed once the native object is built, and delete frees it.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of MarkingDataAR.
 */
public class MarkingDataARSWIGJNI
{
    public static final native long new_MarkingDataAR(int markerType, double x, double y, long participantId, int markingNumber, boolean selectIfExist);

    public static final native void delete_MarkingDataAR(long cPtr);

    public static final native int MarkingDataAR_markerType_get(long cPtr, MarkingDataAR self);

    public static final native double MarkingDataAR_x_get(long cPtr, MarkingDataAR self);

    public static final native double MarkingDataAR_y_get(long cPtr, MarkingDataAR self);

    public static final native long MarkingDataAR_participantId_get(long cPtr, MarkingDataAR self);

    public static final native int MarkingDataAR_markingNumber_get(long cPtr, MarkingDataAR self);

    public static final native boolean MarkingDataAR_selectIfExist_get(long cPtr, MarkingDataAR self);
}
