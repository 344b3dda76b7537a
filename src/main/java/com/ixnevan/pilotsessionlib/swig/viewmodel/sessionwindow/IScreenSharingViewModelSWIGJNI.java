/*
 * Native methods of the shared-screen view model. The viewport calls pass created, size-changed,
 * render and destroyed events. Pan and zoom pass gesture factors, and a VoidSignalCallback can be
 * registered so the native side can ask for a render.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

/**
 * JNI bindings of IScreenSharingViewModel: the viewport of the shared screen, pan and zoom.
 */
public class IScreenSharingViewModelSWIGJNI
{
    public final static native void IScreenSharingViewModel_OnPan(long cPtr, IScreenSharingViewModel obj, float xFactor, float yFactor);
    /**
     * Zoom takes a scale factor plus two progress values in floats, unlike the int sizes of
     * ViewportSizeChanged.
     */
    public final static native void IScreenSharingViewModel_OnZoom(long cPtr, IScreenSharingViewModel obj, float factor, float xProgress, float yProgress);
    /**
     * jcb is the callback's native pointer, which VoidSignalCallback.getCPtr gives, or 0 for a
     * null callback; cb is its Java wrapper.
     */
    public final static native void IScreenSharingViewModel_RegisterForRenderRequests(long cPtr, IScreenSharingViewModel obj, long jcb, VoidSignalCallback cb);
    public final static native void IScreenSharingViewModel_ViewportCreated(long cPtr, IScreenSharingViewModel obj);
    public final static native void IScreenSharingViewModel_ViewportDestroyed(long cPtr, IScreenSharingViewModel obj);
    public final static native void IScreenSharingViewModel_ViewportRender(long cPtr, IScreenSharingViewModel obj);
    public final static native void IScreenSharingViewModel_ViewportSizeChanged(long cPtr, IScreenSharingViewModel obj, int width, int height, int scaling);
    public final static native void delete_IScreenSharingViewModel(long cPtr);
}
