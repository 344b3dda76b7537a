package com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks;

/**
 * Native entry points of MarkerDataChangesSignalCallbackImpl, and the upcall the native side makes to deliver a signal.
 */
public class MarkerDataChangesSignalCallbackImplSWIGJNI
{
    public static final native long MarkerDataChangesSignalCallbackImpl_SWIGUpcast(long cPtr);

    public static final native void MarkerDataChangesSignalCallbackImpl_change_ownership(MarkerDataChangesSignalCallbackImpl self, long cPtr, boolean takeOrRelease);

    public static final native void MarkerDataChangesSignalCallbackImpl_director_connect(MarkerDataChangesSignalCallbackImpl self, long cPtr, boolean memOwn, boolean weakGlobal);

    /**
     * The data is wrapped without ownership, so the wrapper never frees the native data.
     */
    public static void SwigDirector_MarkerDataChangesSignalCallbackImpl_PerformCallback(MarkerDataChangesSignalCallbackImpl self, long dataCPtr)
    {
        self.PerformCallback(new MarkerDataChanges(dataCPtr, false));
    }

    public static final native void delete_MarkerDataChangesSignalCallbackImpl(long cPtr);

    public static final native long new_MarkerDataChangesSignalCallbackImpl();
}
