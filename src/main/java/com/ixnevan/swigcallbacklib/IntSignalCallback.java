package com.ixnevan.swigcallbacklib;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Native callback of a signal carrying an int.
 */
public class IntSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public IntSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        // The base gets the upcast pointer; this class keeps its own for its native calls.
        super(SwigCallbackSWIGJNI.IntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IntSignalCallback obj)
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
                SwigCallbackSWIGJNI.delete_IntSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void OnCallback(int value)
    {
        SwigCallbackSWIGJNI.IntSignalCallback_OnCallback(swigCPtr, this, value);
    }
}
