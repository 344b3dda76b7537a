/*
 * Native methods that create and delete a factory and get a feedback view model handle from source
 * and data strings, without needing a factory handle.
 */
package com.ixnevan.commonresourcelib.swig;

public class FeedbackViewModelFactorySWIGJNI
{
    public final static native long new_FeedbackViewModelFactory();
    public final static native void delete_FeedbackViewModelFactory(long cPtr);
    public final static native long FeedbackViewModelFactory_GetFeedbackViewModel(String source, String data);
    public final static native void delete_IFeedbackViewModel(long cPtr);
}
