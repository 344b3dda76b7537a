/*
 * Frees its native object only when it was built with cMemoryOwn true; otherwise delete just
 * forgets the handle.
 */
package com.ixnevan.commonresourcelib.swig;

/**
 * Wrapper of the native feedback view model.
 */
public class IFeedbackViewModel
{
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public IFeedbackViewModel(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Synchronized, and it zeroes the handle, so a later call such as finalize after an explicit
     * delete does nothing.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0L)
        {
            if (swigCMemOwn)
            {
                // Clears ownership before the native delete, so the delete can run only once.
                swigCMemOwn = false;
                FeedbackViewModelFactorySWIGJNI.delete_IFeedbackViewModel(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    @Override
    protected void finalize()
    {
        delete();
    }
}
