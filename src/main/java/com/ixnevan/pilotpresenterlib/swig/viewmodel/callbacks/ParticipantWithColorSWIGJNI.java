/*
 * Native functions of ParticipantWithColor. Unlike the other callback data types, both fields have
 * setters as well as getters, and those write straight into the native object.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of ParticipantWithColor.
 */
public class ParticipantWithColorSWIGJNI
{
    /**
     * Returns the pointer of the new native object built from the participant id and colour.
     */
    public static final native long new_ParticipantWithColor(long participantId, int color);

    public static final native void delete_ParticipantWithColor(long cPtr);

    public static final native long ParticipantWithColor_participantId_get(long cPtr, ParticipantWithColor self);

    public static final native void ParticipantWithColor_participantId_set(long cPtr, ParticipantWithColor self, long value);

    public static final native int ParticipantWithColor_color_get(long cPtr, ParticipantWithColor self);

    public static final native void ParticipantWithColor_color_set(long cPtr, ParticipantWithColor self, int value);
}
