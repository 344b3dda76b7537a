package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of FreeHandDrawingSignalCallbackImpl, and the upcall the native side makes to deliver a signal.
 */
public class FreeHandDrawingSignalCallbackImplSWIGJNI
{
    public static final native long FreeHandDrawingSignalCallbackImpl_SWIGUpcast(long cPtr);

    public static final native void FreeHandDrawingSignalCallbackImpl_change_ownership(FreeHandDrawingSignalCallbackImpl self, long cPtr, boolean takeOrRelease);

    public static final native void FreeHandDrawingSignalCallbackImpl_director_connect(FreeHandDrawingSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The data is wrapped without ownership, so the wrapper never frees the native data.
     */
    public static void SwigDirector_FreeHandDrawingSignalCallbackImpl_PerformCallback(FreeHandDrawingSignalCallbackImpl self, long dataCPtr)
    {
        self.PerformCallback(new FreeHandDrawingData(dataCPtr, false));
    }

    public static final native void delete_FreeHandDrawingSignalCallbackImpl(long cPtr);

    public static final native long new_FreeHandDrawingSignalCallbackImpl();
}
