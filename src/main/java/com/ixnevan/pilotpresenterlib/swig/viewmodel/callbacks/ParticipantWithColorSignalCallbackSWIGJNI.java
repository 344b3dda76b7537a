/*
 * Native functions of ParticipantWithColorSignalCallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of ParticipantWithColorSignalCallback.
 */
public class ParticipantWithColorSignalCallbackSWIGJNI
{
    /**
     * The data goes in both as its native pointer and as its Java wrapper, as with the other
     * signal callbacks.
     */
    public static final native void ParticipantWithColorSignalCallback_OnCallback(long cPtr, ParticipantWithColorSignalCallback self, long dataCPtr, ParticipantWithColor data);

    /**
     * Converts the pointer to the base callback type's pointer.
     */
    public static final native long ParticipantWithColorSignalCallback_SWIGUpcast(long cPtr);

    public static final native void delete_ParticipantWithColorSignalCallback(long cPtr);
}
