/*
 * Holds a native valueless signal callback under two handles, its own and the upcast one for
 * SignalCallbackBase, and frees its own through SignalCallbackSWIGJNI.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * Native callback of a signal without value; GenericSignalCallback is its Java-side form.
 */
public class IGenericSignalCallback extends SignalCallbackBase
{
    private transient long swigCPtr;

    public IGenericSignalCallback(long cPtr, boolean cMemoryOwn)
    {
        super(SignalCallbackSWIGJNI.IGenericSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(IGenericSignalCallback obj)
    {
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            // Only an owned handle is freed natively; a borrowed one is just forgotten.
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                SignalCallbackSWIGJNI.delete_IGenericSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }
}
