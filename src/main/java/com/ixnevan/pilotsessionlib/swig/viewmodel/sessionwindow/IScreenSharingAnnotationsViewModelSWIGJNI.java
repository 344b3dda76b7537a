/*
 * Native methods of the annotations view model: a support query, starting and stopping drawing,
 * adding points and clearing. Each one acts on the native object through the pointer that the Java
 * wrapper passes in.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

/**
 * JNI bindings of IScreenSharingAnnotationsViewModel. IsAnnotatingSupported returns a pointer to
 * a native live bool.
 */
public class IScreenSharingAnnotationsViewModelSWIGJNI
{
    public final static native long IScreenSharingAnnotationsViewModel_IsAnnotatingSupported(long cPtr, IScreenSharingAnnotationsViewModel obj);
    /**
     * Takes one point per call as two doubles, normX and normY.
     */
    public final static native void IScreenSharingAnnotationsViewModel_DrawNextAnnotationPoint(long cPtr, IScreenSharingAnnotationsViewModel obj, double normX, double normY);
    public final static native void IScreenSharingAnnotationsViewModel_ClearAllAnnotations(long cPtr, IScreenSharingAnnotationsViewModel obj);
    public final static native void IScreenSharingAnnotationsViewModel_StartAnnotationDrawing(long cPtr, IScreenSharingAnnotationsViewModel obj);
    public final static native void IScreenSharingAnnotationsViewModel_StopAnnotationDrawing(long cPtr, IScreenSharingAnnotationsViewModel obj);
    public final static native void delete_IScreenSharingAnnotationsViewModel(long cPtr);
}
