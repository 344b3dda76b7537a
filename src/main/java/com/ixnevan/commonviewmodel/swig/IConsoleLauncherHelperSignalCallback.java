/*
 * Holds a native console launcher callback under its own handle and the upcast base handle; delete
 * frees its own handle first, then defers to SignalCallbackBase.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native base of ConsoleLauncherHelperSignalCallback; its director subclass implements the callbacks.
 */
public class IConsoleLauncherHelperSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public IConsoleLauncherHelperSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        super(ConsoleLauncherHelperSignalCallbackSWIGJNI.IConsoleLauncherHelperSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IConsoleLauncherHelperSignalCallback obj)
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
                ConsoleLauncherHelperSignalCallbackSWIGJNI.delete_IConsoleLauncherHelperSignalCallback(swigCPtr);
            }
            // Zeroed even when not owned, so a later getCPtr reports 0.
            swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Calls down into native code with this type's own handle, not the upcast one held by the
     * base.
     */
    public void onCallback(String value)
    {
        ConsoleLauncherHelperSignalCallbackSWIGJNI.IConsoleLauncherHelperSignalCallback_onCallback(swigCPtr, this, value);
    }
}
