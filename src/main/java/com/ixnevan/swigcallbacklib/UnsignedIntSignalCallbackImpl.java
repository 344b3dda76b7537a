package com.ixnevan.swigcallbacklib;

import app.core.Logger;

/**
 * Director form of UnsignedIntSignalCallback: the native signal calls back into OnCallback through
 * SwigCallbackSWIGJNI.SwigDirector_UnsignedIntSignalCallbackImpl_PerformCallback.
 */
public abstract class UnsignedIntSignalCallbackImpl extends UnsignedIntSignalCallback
{
    private transient long swigCPtr;

    public UnsignedIntSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
    {
        super(SwigCallbackSWIGJNI.UnsignedIntSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Creates an owned native object and connects it as director (mem_own and weak_global true).
     */
    public UnsignedIntSignalCallbackImpl()
    {
        this(SwigCallbackSWIGJNI.new_UnsignedIntSignalCallbackImpl(), true);
        SwigCallbackSWIGJNI.UnsignedIntSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
    }

    public static long getCPtr(UnsignedIntSignalCallbackImpl obj)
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
                SwigCallbackSWIGJNI.delete_UnsignedIntSignalCallbackImpl(swigCPtr);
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
