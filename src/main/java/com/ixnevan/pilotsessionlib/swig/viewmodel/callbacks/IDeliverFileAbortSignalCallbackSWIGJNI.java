/*
 * Native constructor, destructor, ownership and director hooks of IDeliverFileAbortSignalCallback,
 * plus the Java method that native code calls to deliver an abort. That method turns the native
 * reason into an AbortReason before calling PerformCallback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * JNI bindings of IDeliverFileAbortSignalCallback and its director upcall (the reason crosses as
 * an int).
 */
public class IDeliverFileAbortSignalCallbackSWIGJNI
{
    public final static native long IDeliverFileAbortSignalCallback_SWIGUpcast(long cPtr);
    public final static native void delete_IDeliverFileAbortSignalCallback(long cPtr);
    public final static native long new_IDeliverFileAbortSignalCallback();
    public final static native void IDeliverFileAbortSignalCallback_change_ownership(IDeliverFileAbortSignalCallback obj, long cPtr, boolean takeOrRelease);
    public final static native void IDeliverFileAbortSignalCallback_director_connect(IDeliverFileAbortSignalCallback obj, long cPtr, boolean memOwn, boolean weakGlobal);

    public static void SwigDirector_IDeliverFileAbortSignalCallback_PerformCallback(IDeliverFileAbortSignalCallback self, int reason)
    {
        // AbortReason.swigToEnum maps the native int to its constant. An int that matches no
        // constant is handled inside swigToEnum, not here.
        self.PerformCallback(AbortReason.swigToEnum(reason));
    }
}
