package com.ixnevan.swigcallbacklib;

import app.core.Logger;

/**
 * Director form of VoidSignalCallback: the native signal calls back into OnCallback through
 * SwigCallbackSWIGJNI.SwigDirector_VoidSignalCallbackImpl_PerformCallback.
 */
public abstract class VoidSignalCallbackImpl extends VoidSignalCallback
{
    private transient long swigCPtr;

    public VoidSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
    {
        super(SwigCallbackSWIGJNI.VoidSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Creates an owned native object and connects it as director (mem_own and weak_global true).
     */
    public VoidSignalCallbackImpl()
    {
        this(SwigCallbackSWIGJNI.new_VoidSignalCallbackImpl(), true);
        SwigCallbackSWIGJNI.VoidSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
    }

    public static long getCPtr(VoidSignalCallbackImpl obj)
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
                SwigCallbackSWIGJNI.delete_VoidSignalCallbackImpl(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void PerformCallback()
    {
        // Throwables are logged under the runtime subclass name and rethrown.
        try
        {
            OnCallback();
        }
        catch (Throwable throwable)
        {
            Logger.logException(getClass().getSimpleName(), throwable);
            throw throwable;
        }
    }

    @Override
    public abstract void OnCallback();

    public void swigDirectorDisconnect()
    {
        swigCMemOwn = false;
        delete();
    }
}
