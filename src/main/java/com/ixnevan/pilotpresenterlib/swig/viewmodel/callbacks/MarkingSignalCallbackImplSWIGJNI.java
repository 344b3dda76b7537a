package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of MarkingSignalCallbackImpl, and the upcall the native side makes to deliver a signal.
 */
public class MarkingSignalCallbackImplSWIGJNI
{
    public static final native long MarkingSignalCallbackImpl_SWIGUpcast(long cPtr);

    public static final native void MarkingSignalCallbackImpl_change_ownership(MarkingSignalCallbackImpl self, long cPtr, boolean takeOrRelease);

    public static final native void MarkingSignalCallbackImpl_director_connect(MarkingSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The data is wrapped without ownership, so the wrapper never frees the native data.
     */
    public static void SwigDirector_MarkingSignalCallbackImpl_PerformCallback(MarkingSignalCallbackImpl self, long dataCPtr)
    {
        self.PerformCallback(new MarkingDataAR(dataCPtr, false));
    }

    public static final native void delete_MarkingSignalCallbackImpl(long cPtr);

    public static final native long new_MarkingSignalCallbackImpl();
}
