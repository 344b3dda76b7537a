/*
 * Native entry points for ITextRecognitionStateViewModel: a getter that returns a raw handle as a
 * long, and deletion by handle.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

public class ITextRecognitionStateViewModelSWIGJNI {
    public final static native long ITextRecognitionStateViewModel_GetTextRecognitionEnabled(long jarg1, ITextRecognitionStateViewModel jarg1_);

    public final static native void delete_ITextRecognitionStateViewModel(long jarg1);
}
