/*
 * Native constructor, destructor, ownership and director hooks of IDeliverFileErrorSignalCallback,
 * plus the Java method that native code calls to deliver an error. That method turns the native
 * reason into an ErrorReason before calling PerformCallback.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

/**
 * JNI bindings of IDeliverFileErrorSignalCallback and its director upcall (the reason crosses as
 * an int).
 */
public class IDeliverFileErrorSignalCallbackSWIGJNI
{
    public final static native long IDeliverFileErrorSignalCallback_SWIGUpcast(long cPtr);
    public final static native void delete_IDeliverFileErrorSignalCallback(long cPtr);
    public final static native long new_IDeliverFileErrorSignalCallback();
    public final static native void IDeliverFileErrorSignalCallback_change_ownership(IDeliverFileErrorSignalCallback obj, long cPtr, boolean takeOrRelease);
    public final static native void IDeliverFileErrorSignalCallback_director_connect(IDeliverFileErrorSignalCallback obj, long cPtr, boolean memOwn, boolean weakGlobal);

    public static void SwigDirector_IDeliverFileErrorSignalCallback_PerformCallback(IDeliverFileErrorSignalCallback self, int reason)
    {
        // ErrorReason.swigToEnum maps the native int to its constant. An int that matches no
        // constant is handled inside swigToEnum, not here.
        self.PerformCallback(ErrorReason.swigToEnum(reason));
    }
}
