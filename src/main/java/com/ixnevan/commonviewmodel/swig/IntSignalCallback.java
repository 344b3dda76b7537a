/*
 * A Java subclass whose OnCallback the native side calls with an int when a signal fires. The
 * no-argument constructor creates a native object that this wrapper owns and connects it to this
 * Java object, so the native side calls PerformCallback. PerformCallback passes the value to
 * OnCallback and logs any throwable before rethrowing it. The class keeps its own pointer beside
 * the upcast one passed to the base class, and delete zeroes that pointer.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.Logger;

/**
 * Subclasses implement OnCallback; the native signal reaches PerformCallback through
 * SignalCallbackSWIGJNI.SwigDirector_IntSignalCallback_PerformCallback.
 */
public abstract class IntSignalCallback extends IIntSignalCallback
{
    private transient long swigCPtr;

    public IntSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        super(SignalCallbackSWIGJNI.IntSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Creates an owned native object and connects it as director (mem_own and weak_global true).
     */
    public IntSignalCallback()
    {
        this(SignalCallbackSWIGJNI.new_IntSignalCallback(), true);
        // This call must come after this(...), which has just set swigCPtr to the new native
        // object.
        SignalCallbackSWIGJNI.IntSignalCallback_director_connect(this, swigCPtr, true, true);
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
                // Ownership is cleared before the native delete runs, and the pointer is then
                // zeroed, so a second delete call skips both steps.
                swigCMemOwn = false;
                SignalCallbackSWIGJNI.delete_IntSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void PerformCallback(int value)
    {
        try
        {
            OnCallback(value);
        }
        catch (Throwable e)
        {
            Logger.error("IntSignalCallback", e);
            throw e;
        }
    }

    public abstract void OnCallback(int value);

    public void swigDirectorDisconnect()
    {
        // Ownership is dropped first, so delete only zeroes the pointer here and never calls the
        // native delete.
        swigCMemOwn = false;
        delete();
    }
}
