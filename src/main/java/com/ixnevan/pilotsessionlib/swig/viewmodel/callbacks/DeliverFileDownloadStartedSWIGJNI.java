/*
 * Static native constructor, destructor, getters and setters of DeliverFileDownloadStarted. The
 * wrapper hands its native pointer to each of them, and every setter writes straight into the
 * native struct.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * JNI accessors of the DeliverFileDownloadStarted struct (path of the delivered file, sender id).
 */
public class DeliverFileDownloadStartedSWIGJNI
{
    public final static native String DeliverFileDownloadStarted_filePath_get(long cPtr, DeliverFileDownloadStarted obj);
    public final static native void DeliverFileDownloadStarted_filePath_set(long cPtr, DeliverFileDownloadStarted obj, String value);
    public final static native long DeliverFileDownloadStarted_senderDyngateId_get(long cPtr, DeliverFileDownloadStarted obj);
    public final static native void DeliverFileDownloadStarted_senderDyngateId_set(long cPtr, DeliverFileDownloadStarted obj, long value);
    /**
     * Returns a pointer to a freshly built native struct, which delete_DeliverFileDownloadStarted
     * releases.
     */
    public final static native long new_DeliverFileDownloadStarted();
    public final static native void delete_DeliverFileDownloadStarted(long cPtr);
}
