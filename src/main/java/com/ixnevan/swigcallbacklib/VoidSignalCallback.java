package com.ixnevan.swigcallbacklib;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

/**
 * Native callback of a signal without value.
 */
public class VoidSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public VoidSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        // The base gets the upcast pointer; this class keeps its own for its native calls.
        super(SwigCallbackSWIGJNI.VoidSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(VoidSignalCallback obj)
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
                SwigCallbackSWIGJNI.delete_VoidSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void OnCallback()
    {
        SwigCallbackSWIGJNI.VoidSignalCallback_OnCallback(swigCPtr, this);
    }
}
