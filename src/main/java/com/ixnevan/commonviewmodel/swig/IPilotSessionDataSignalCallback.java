/*
 * Holds a native session data callback under its own handle and an upcast base handle; delete
 * frees its own once while owned, then defers to SignalCallbackBase.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native callback of the view manager's session data signal.
 */
public class IPilotSessionDataSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public IPilotSessionDataSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        // The upcast is evaluated as the argument to super, which Java requires first; the raw
        // handle is stored only afterwards.
        super(PilotSessionDataSignalCallbackSWIGJNI.IPilotSessionDataSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IPilotSessionDataSignalCallback obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                PilotSessionDataSignalCallbackSWIGJNI.delete_IPilotSessionDataSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
}
