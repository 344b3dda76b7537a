/*
 * Wraps a native callback handle: the constructor upcasts it for SignalCallbackBase and keeps the
 * original, delete frees it once, and OnActivationExpired calls into native code.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native base of AccountLoginErrorResultCallback; its director subclass implements the callbacks.
 */
public class IAccountLoginErrorResultCallback extends SignalCallbackBase
{
    /**
     * The handle of this exact type; the base class holds the upcast one.
     */
    private transient long swigCPtr;

    public IAccountLoginErrorResultCallback(long cPtr, boolean cMemoryOwn)
    {
        super(AccountLoginErrorResultCallbackSWIGJNI.IAccountLoginErrorResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IAccountLoginErrorResultCallback obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }

    /**
     * A second call finds swigCPtr 0, skips the native free, and only repeats super.delete().
     */
    @Override
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                AccountLoginErrorResultCallbackSWIGJNI.delete_IAccountLoginErrorResultCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void OnActivationExpired(String message)
    {
        AccountLoginErrorResultCallbackSWIGJNI.IAccountLoginErrorResultCallback_OnActivationExpired(swigCPtr, this, message);
    }
}
