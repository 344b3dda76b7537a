package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of PointerStartSignalCallbackImpl, and the upcall the native side makes to deliver a signal.
 */
public class PointerStartSignalCallbackImplSWIGJNI
{
    public static final native long PointerStartSignalCallbackImpl_SWIGUpcast(long cPtr);

    public static final native void PointerStartSignalCallbackImpl_change_ownership(PointerStartSignalCallbackImpl self, long cPtr, boolean takeOrRelease);

    public static final native void PointerStartSignalCallbackImpl_director_connect(PointerStartSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The data is wrapped without ownership, so the wrapper never frees the native data.
     */
    public static void SwigDirector_PointerStartSignalCallbackImpl_PerformCallback(PointerStartSignalCallbackImpl self, long dataCPtr)
    {
        self.PerformCallback(new PointerStartData(dataCPtr, false));
    }

    public static final native void delete_PointerStartSignalCallbackImpl(long cPtr);

    public static final native long new_PointerStartSignalCallbackImpl();
}
