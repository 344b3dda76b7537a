package com.ixnevan.swigcallbacklib;

import app.core.Logger;

/**
 * Director form of LongSignalCallback: the native signal calls back into OnCallback through
 * SwigCallbackSWIGJNI.SwigDirector_LongSignalCallbackImpl_PerformCallback.
 */
public abstract class LongSignalCallbackImpl extends LongSignalCallback
{
    private transient long swigCPtr;

    public LongSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
    {
        super(SwigCallbackSWIGJNI.LongSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Creates an owned native object and connects it as director (mem_own and weak_global true).
     */
    public LongSignalCallbackImpl()
    {
        this(SwigCallbackSWIGJNI.new_LongSignalCallbackImpl(), true);
        SwigCallbackSWIGJNI.LongSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
    }

    public static long getCPtr(LongSignalCallbackImpl obj)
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
                SwigCallbackSWIGJNI.delete_LongSignalCallbackImpl(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void PerformCallback(long value)
    {
        // Throwables are logged under the runtime subclass name and rethrown.
        try
        {
            OnCallback(value);
        }
        catch (Throwable throwable)
        {
            Logger.logException(getClass().getSimpleName(), throwable);
            throw throwable;
        }
    }

    @Override
    public abstract void OnCallback(long value);

    public void swigDirectorDisconnect()
    {
        swigCMemOwn = false;
        delete();
    }
}
