/*
 * Holds a long handle to a native rating view model and forwards each report to
 * IRatingViewModelSWIGJNI together with this object. It frees the handle only when it owns it, as
 * IFeedbackViewModel does.
 */
package com.ixnevan.commonresourcelib.swig;

/**
 * Wrapper of the native rating view model: reports what the user does in the rating dialog.
 */
public class IRatingViewModel
{
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public IRatingViewModel(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Gives 0 for a null object, so a caller can pass a missing view model as an empty handle.
     */
    public static long getCPtr(IRatingViewModel obj)
    {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * A second call finds the handle already 0 and does nothing.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0L)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                IRatingViewModelSWIGJNI.delete_IRatingViewModel(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    @Override
    protected void finalize()
    {
        delete();
    }

    public void ReportActionEventRating(int rating)
    {
        IRatingViewModelSWIGJNI.IRatingViewModel_ReportActionEventRating(swigCPtr, this, rating);
    }

    public void ReportScreenEvent(RatingScreenEventType type)
    {
        // Sends the enum's ordinal, so RatingDialog goes as 0; inserting a constant before it
        // would change the number sent.
        IRatingViewModelSWIGJNI.IRatingViewModel_ReportScreenEvent(swigCPtr, this, type.swigValue());
    }

    public enum RatingScreenEventType
    {
        RatingDialog;

        public final int swigValue()
        {
            return ordinal();
        }
    }
}
