package com.ixnevan.swigcallbacklib;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Native callback of a signal carrying a 64-bit value.
 */
public class LongSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public LongSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        // The base gets the upcast pointer; this class keeps its own for its native calls.
        super(SwigCallbackSWIGJNI.LongSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(LongSignalCallback obj)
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
                SwigCallbackSWIGJNI.delete_LongSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void OnCallback(long value)
    {
        SwigCallbackSWIGJNI.LongSignalCallback_OnCallback(swigCPtr, this, value);
    }
}
