/*
 * A Java subclass whose OnCallback the native side calls when a signal with no value fires. The
 * no-argument constructor creates a native object that this wrapper owns and connects it to this
 * Java object, so the native side calls PerformCallback. PerformCallback runs OnCallback and logs
 * any throwable before rethrowing it. The class keeps its own pointer beside the upcast one passed
 * to the base class, and delete zeroes that pointer.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

/**
 * Subclasses implement OnCallback; the native signal reaches PerformCallback through
 * SignalCallbackSWIGJNI.SwigDirector_GenericSignalCallback_PerformCallback.
 */
public abstract class GenericSignalCallback extends IGenericSignalCallback
{
    private transient long swigCPtr;

    public GenericSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        super(SignalCallbackSWIGJNI.GenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Creates an owned native object and connects it as director (mem_own and weak_global true).
     */
    public GenericSignalCallback()
    {
        this(SignalCallbackSWIGJNI.new_GenericSignalCallback(), true);
        // This call must come after this(...), which has just set swigCPtr to the new native
        // object.
        SignalCallbackSWIGJNI.GenericSignalCallback_director_connect(this, swigCPtr, true, true);
    }

    public static long getCPtr(GenericSignalCallback obj)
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
                // Ownership is cleared before the native delete runs, and the pointer is then
                // zeroed, so a second delete call skips both steps.
                swigCMemOwn = false;
                SignalCallbackSWIGJNI.delete_GenericSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void PerformCallback()
    {
        try
        {
            OnCallback();
        }
        catch (Throwable e)
        {
            Logger.error("GenericSignalCallback", e);
            throw e;
        }
    }

    public abstract void OnCallback();

    public void swigDirectorDisconnect()
    {
        // Ownership is dropped first, so delete only zeroes the pointer here and never calls the
        // native delete.
        swigCMemOwn = false;
        delete();
    }
}
