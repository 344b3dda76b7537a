/*
 * Holds a native endpoint activation callback with its own handle and the upcast one for
 * SignalCallbackBase; delete frees its own while owned, then calls the base.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native base of RemoteAccessEndpointActivationSignalCallback; its director subclass implements the callbacks.
 */
public class IRemoteAccessEndpointActivationSignalCallback extends SignalCallbackBase
{
    /**
     * Separate from the base's handle; getCPtr reads this one.
     */
    private transient long swigCPtr;

    public IRemoteAccessEndpointActivationSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        super(RemoteAccessEndpointActivationSignalCallbackSWIGJNI.IRemoteAccessEndpointActivationSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IRemoteAccessEndpointActivationSignalCallback obj)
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
                RemoteAccessEndpointActivationSignalCallbackSWIGJNI.delete_IRemoteAccessEndpointActivationSignalCallback(swigCPtr);
            }
            // Cleared after the check, so repeated delete calls do nothing natively.
            swigCPtr = 0;
        }
        super.delete();
    }
}
