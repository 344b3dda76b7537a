/*
 * Java wrapper for a native callback that receives a DeliverFileDownloadStarted record. The upcast
 * address is handed to SignalCallbackBase, while swigCPtr keeps this class's own address for its
 * JNI calls. OnCallback forwards the record to the native object, and delete frees this level
 * before the base class cleans up.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

public class DeliverFileDownloadStartedSignalCallback extends SignalCallbackBase {
    /**
     * Clears the ownership flag before delete, so delete zeroes the pointer without freeing and
     * the returned address stays valid. Returns 0 for null and throws when not owned.
     */
    public static long swigRelease(DeliverFileDownloadStartedSignalCallback obj) {
        long ptr = 0;
        if (obj != null) {
            if (!obj.swigCMemOwn) {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }
            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }

    @Override
    public void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                DeliverFileDownloadStartedSignalCallbackSWIGJNI.delete_DeliverFileDownloadStartedSignalCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void OnCallback(DeliverFileDownloadStarted fileDownloadStarted) {
        // Passes both the raw address (0 if the argument is null) and the Java object, which keeps
        // the record reachable during the native call.
        DeliverFileDownloadStartedSignalCallbackSWIGJNI.
                DeliverFileDownloadStartedSignalCallback_OnCallback(
                        swigCPtr, this, DeliverFileDownloadStarted.getCPtr(fileDownloadStarted), fileDownloadStarted);
    }
    
    private transient long swigCPtr;

    public DeliverFileDownloadStartedSignalCallback(long swigCPtr, boolean swigCMemOwn)
    {
        // The base class gets the address converted by the upcast, while this class keeps the
        // original; both share one ownership flag.
        super(DeliverFileDownloadStartedSignalCallbackSWIGJNI.DeliverFileDownloadStartedSignalCallback_SWIGUpcast(swigCPtr), swigCMemOwn);
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(DeliverFileDownloadStartedSignalCallback obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }
}
