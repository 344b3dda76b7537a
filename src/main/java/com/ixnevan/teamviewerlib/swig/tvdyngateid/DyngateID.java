/*
 * Holds a pointer to a native DyngateID and a flag telling whether this wrapper owns it. delete
 * frees owned memory once and then sets the pointer to 0, so later calls do nothing. finalize
 * calls delete when the wrapper is collected.
 */
package com.ixnevan.teamviewerlib.swig.tvdyngateid;

/**
 * Wrapper of the native ID of this device, which formats it for display.
 */
public class DyngateID
{
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public DyngateID(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(DyngateID obj)
    {
        return obj == null ? 0L : obj.swigCPtr;
    }

    public synchronized void delete()
    {
        if (swigCPtr != 0L)
        {
            if (swigCMemOwn)
            {
                // The flag is cleared before the native delete, so a repeated delete cannot free
                // the same memory again.
                swigCMemOwn = false;
                DyngateIDSWIGJNI.delete_DyngateID(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    @Override
    protected void finalize()
    {
        delete();
    }

    public static DyngateID FromLong(long id)
    {
        // The new wrapper owns the native object, so delete or finalization frees it.
        return new DyngateID(DyngateIDSWIGJNI.DyngateID_FromLong(id), true);
    }

    /** The ID in its display form, e.g. "1 234 567 890". */
    public String toFormattedId()
    {
        return DyngateIDSWIGJNI.DyngateID_toFormattedId(swigCPtr, this);
    }
}
