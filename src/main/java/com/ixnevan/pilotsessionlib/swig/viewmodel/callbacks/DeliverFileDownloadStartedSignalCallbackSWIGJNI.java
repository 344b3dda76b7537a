/*
 * Static native entry points of DeliverFileDownloadStartedSignalCallback; OnCallback hands over
 * the native pointers of both the callback and its data.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * JNI bindings of DeliverFileDownloadStartedSignalCallback.
 */
public class DeliverFileDownloadStartedSignalCallbackSWIGJNI
{
    public final static native long DeliverFileDownloadStartedSignalCallback_SWIGUpcast(long cPtr);
    public final static native void delete_DeliverFileDownloadStartedSignalCallback(long cPtr);
    /**
     * jdata is the data's native pointer, and data is the Java wrapper it belongs to.
     */
    public final static native void DeliverFileDownloadStartedSignalCallback_OnCallback(long cPtr, DeliverFileDownloadStartedSignalCallback obj, long jdata, DeliverFileDownloadStarted data);
}
