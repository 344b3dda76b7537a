package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of SelectMarkerSignalCallbackImpl, and the upcall the native side makes to deliver a signal.
 */
public class SelectMarkerSignalCallbackImplSWIGJNI
{
    public static final native long SelectMarkerSignalCallbackImpl_SWIGUpcast(long cPtr);

    public static final native void SelectMarkerSignalCallbackImpl_change_ownership(SelectMarkerSignalCallbackImpl self, long cPtr, boolean takeOrRelease);

    public static final native void SelectMarkerSignalCallbackImpl_director_connect(SelectMarkerSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The data is wrapped without ownership, so the wrapper never frees the native data.
     */
    public static void SwigDirector_SelectMarkerSignalCallbackImpl_PerformCallback(SelectMarkerSignalCallbackImpl self, long dataCPtr)
    {
        self.PerformCallback(new SelectMarker(dataCPtr, false));
    }

    public static final native void delete_SelectMarkerSignalCallbackImpl(long cPtr);

    public static final native long new_SelectMarkerSignalCallbackImpl();
}
