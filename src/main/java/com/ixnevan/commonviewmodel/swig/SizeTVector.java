/*
 * Wraps a native size_t vector handle; delete frees it through ListChangeArgsSWIGJNI when owned
 * and zeroes the handle either way.
 */
package com.ixnevan.commonviewmodel.swig;

/**
 * A native std::vector of size_t (list positions), freed when owned.
 */
public class SizeTVector
{
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public SizeTVector(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Synchronized, so two concurrent calls free the vector at most once.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                ListChangeArgsSWIGJNI.delete_SizeTVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
}
