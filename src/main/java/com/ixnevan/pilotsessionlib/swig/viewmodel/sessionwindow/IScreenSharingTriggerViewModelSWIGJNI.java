package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

/**
 * JNI bindings of IScreenSharingTriggerViewModel. ScreenSharingActive returns a pointer to a
 * native live bool.
 */
public class IScreenSharingTriggerViewModelSWIGJNI
{
    public final static native long IScreenSharingTriggerViewModel_ScreenSharingActive(long cPtr, IScreenSharingTriggerViewModel obj);
    public final static native void delete_IScreenSharingTriggerViewModel(long cPtr);
}
