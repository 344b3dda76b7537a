/*
 * Holds the native two-factor enforcement callback: its own handle beside the upcast one in
 * SignalCallbackBase, freed by delete at most once while owned.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native base of EnforceTFAMasterMessageCallback; its director subclass implements the callbacks.
 */
public class IEnforceTFAMasterMessageCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public IEnforceTFAMasterMessageCallback(long cPtr, boolean cMemoryOwn)
    {
        super(EnforceTFAMasterMessageCallbackSWIGJNI.IEnforceTFAMasterMessageCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IEnforceTFAMasterMessageCallback obj)
    {
        // Returns 0 for null, so callers may pass a null wrapper.
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    public synchronized void delete()
    {
        // A zero handle, left by an earlier delete, skips straight to super.delete().
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                EnforceTFAMasterMessageCallbackSWIGJNI.delete_IEnforceTFAMasterMessageCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
}
