package com.ixnevan.swigcallbacklib;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Native callback of a signal carrying an unsigned 32-bit value (held in a long).
 */
public class UnsignedIntSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public UnsignedIntSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        // The base gets the upcast pointer; this class keeps its own for its native calls.
        super(SwigCallbackSWIGJNI.UnsignedIntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(UnsignedIntSignalCallback obj)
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
                SwigCallbackSWIGJNI.delete_UnsignedIntSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void OnCallback(long value)
    {
        SwigCallbackSWIGJNI.UnsignedIntSignalCallback_OnCallback(swigCPtr, this, value);
    }
}
