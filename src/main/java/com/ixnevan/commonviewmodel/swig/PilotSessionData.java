/*
 * Wraps a native session data handle; the two getters read through
 * PilotSessionDataSignalCallbackSWIGJNI, and delete frees the object only when owned.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * The view manager's data of a session to show: its id and whether local markers are allowed.
 */
public class PilotSessionData
{
    private transient long swigCPtr;
    /**
     * False for the instances the director upcall creates, so their delete only zeroes the handle.
     */
    public transient boolean swigCMemOwn;

    public PilotSessionData(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(PilotSessionData obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }

    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                PilotSessionDataSignalCallbackSWIGJNI.delete_PilotSessionData(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Read from native code on each call; nothing is cached in Java.
     */
    public int getSessionId()
    {
        return PilotSessionDataSignalCallbackSWIGJNI.PilotSessionData_GetSessionId(swigCPtr, this);
    }

    public boolean getAllowLocalMarkers()
    {
        return PilotSessionDataSignalCallbackSWIGJNI.PilotSessionData_GetAllowLocalMarkers(swigCPtr, this);
    }
}
