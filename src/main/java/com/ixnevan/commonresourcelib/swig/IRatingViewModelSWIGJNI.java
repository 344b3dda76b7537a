/*
 * Declares the native calls behind IRatingViewModel: freeing its native object, and reporting a
 * rating or a screen event as an int.
 */
package com.ixnevan.commonresourcelib.swig;

public class IRatingViewModelSWIGJNI
{
    public final static native void delete_IRatingViewModel(long cPtr);
    public final static native void IRatingViewModel_ReportActionEventRating(long cPtr, IRatingViewModel self, int rating);
    public final static native void IRatingViewModel_ReportScreenEvent(long cPtr, IRatingViewModel self, int type);
}
