/*
 * Holds a native int signal callback: the constructor upcasts the handle for SignalCallbackBase,
 * and delete frees this type's handle before the base's cleanup.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native callback of a signal carrying an int; IntSignalCallback is its Java-side form.
 */
public class IIntSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public IIntSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        super(SignalCallbackSWIGJNI.IIntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IIntSignalCallback obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            // Unowned handles, as after swigDirectorDisconnect in IntSignalCallback, are dropped
            // without a native free.
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                SignalCallbackSWIGJNI.delete_IIntSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
}
