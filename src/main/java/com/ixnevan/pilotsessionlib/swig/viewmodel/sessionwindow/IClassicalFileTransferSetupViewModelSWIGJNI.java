package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

/**
 * JNI bindings of IClassicalFileTransferSetupViewModel: the folder delivered files are written to.
 */
public class IClassicalFileTransferSetupViewModelSWIGJNI
{
    public final static native void IClassicalFileTransferSetupViewModel_SetRootPath(long cPtr, IClassicalFileTransferSetupViewModel obj, String path);
    public final static native void delete_IClassicalFileTransferSetupViewModel(long cPtr);
}
