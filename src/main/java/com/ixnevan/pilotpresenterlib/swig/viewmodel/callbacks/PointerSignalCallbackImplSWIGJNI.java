package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of PointerSignalCallbackImpl, and the upcall the native side makes to deliver a signal.
 */
public class PointerSignalCallbackImplSWIGJNI
{
    public static final native long PointerSignalCallbackImpl_SWIGUpcast(long cPtr);

    public static final native void PointerSignalCallbackImpl_change_ownership(PointerSignalCallbackImpl self, long cPtr, boolean takeOrRelease);

    public static final native void PointerSignalCallbackImpl_director_connect(PointerSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The data is wrapped without ownership, so the wrapper never frees the native data.
     */
    public static void SwigDirector_PointerSignalCallbackImpl_PerformCallback(PointerSignalCallbackImpl self, long dataCPtr)
    {
        self.PerformCallback(new PointerData(dataCPtr, false));
    }

    public static final native void delete_PointerSignalCallbackImpl(long cPtr);

    public static final native long new_PointerSignalCallbackImpl();
}
