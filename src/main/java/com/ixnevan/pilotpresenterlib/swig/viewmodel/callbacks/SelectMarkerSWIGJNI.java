/*
 * Native constructor, destructor and getters of SelectMarker, a point with a participant id; each
 * getter reads through the pointer that new_SelectMarker returned.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of SelectMarker.
 */
public class SelectMarkerSWIGJNI
{
    public static final native long new_SelectMarker(double x, double y, long participantId);

    public static final native void delete_SelectMarker(long cPtr);

    public static final native double SelectMarker_x_get(long cPtr, SelectMarker self);

    public static final native double SelectMarker_y_get(long cPtr, SelectMarker self);

    public static final native long SelectMarker_participantId_get(long cPtr, SelectMarker self);
}
