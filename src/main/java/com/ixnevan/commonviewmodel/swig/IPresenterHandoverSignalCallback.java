/*
 * Holds a native presenter handover callback: the constructor passes the upcast handle to
 * SignalCallbackBase and keeps its own, which delete frees when owned.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native base of PresenterHandoverSignalCallback; its director subclass implements the callbacks.
 */
public class IPresenterHandoverSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public IPresenterHandoverSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        super(IPresenterHandoverSignalCallbackSWIGJNI.IPresenterHandoverSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IPresenterHandoverSignalCallback obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    public synchronized void delete()
    {
        // Checked under the object's lock, so concurrent delete calls free the native object at
        // most once.
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                IPresenterHandoverSignalCallbackSWIGJNI.delete_IPresenterHandoverSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
}
