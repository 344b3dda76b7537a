/*
 * Holds a native state-changed callback under two handles, its own and the upcast one given to
 * SignalCallbackBase, and frees its own in delete before the base runs.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native base of AccountLoginStateChangedSignalCallback; its director subclass implements the callbacks.
 */
public class IAccountLoginStateChangedSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public IAccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        super(AccountLoginStateChangedSignalCallbackSWIGJNI.IAccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IAccountLoginStateChangedSignalCallback obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            // The ownership flag is inherited, so clearing it before the native free is also seen
            // by super.delete().
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                AccountLoginStateChangedSignalCallbackSWIGJNI.delete_IAccountLoginStateChangedSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
}
