/*
 * Native entry points of DeliverFileDownloadStartedSignalCallbackImpl, plus one Java method that
 * native code calls with a raw data pointer. That method wraps the pointer and passes the result
 * to the callback's PerformCallback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * JNI bindings of DeliverFileDownloadStartedSignalCallbackImpl and its director upcall.
 */
public class DeliverFileDownloadStartedSignalCallbackImplSWIGJNI
{
    public final static native long DeliverFileDownloadStartedSignalCallbackImpl_SWIGUpcast(long cPtr);
    public final static native void delete_DeliverFileDownloadStartedSignalCallbackImpl(long cPtr);
    public final static native long new_DeliverFileDownloadStartedSignalCallbackImpl();
    public final static native void DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(DeliverFileDownloadStartedSignalCallbackImpl obj, long cPtr, boolean takeOrRelease);
    /**
     * Binds the Java object to its native director, so native signals reach the Java side; memOwn
     * and weakGlobal set the ownership and the kind of reference the native side keeps.
     */
    public final static native void DeliverFileDownloadStartedSignalCallbackImpl_director_connect(DeliverFileDownloadStartedSignalCallbackImpl obj, long cPtr, boolean memOwn, boolean weakGlobal);

    public static void SwigDirector_DeliverFileDownloadStartedSignalCallbackImpl_PerformCallback(DeliverFileDownloadStartedSignalCallbackImpl self, long data)
    {
        // The wrapper is created with cMemoryOwn false, so deleting or collecting it never frees
        // the native data passed in.
        self.PerformCallback(new DeliverFileDownloadStarted(data, false));
    }
}
