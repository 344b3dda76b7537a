/*
 * Wraps a native text-recognition state view model and exposes whether recognition is enabled as a
 * NativeLiveDataBool built around a handle from native code. It releases the native object when
 * the view model is cleared or finalized, whichever comes first, and only if it owns that object.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;

import app.core.BaseViewModel;

/**
 * Wrapper class for C++ ITextRecognitionStateViewModel
 */
@SuppressWarnings({"ALL"})
public class ITextRecognitionStateViewModel extends BaseViewModel {
    public transient boolean cMemOwn;
    public transient long cPtr;

    public ITextRecognitionStateViewModel(long cptr, boolean cMemoryOwn) {
        cMemOwn = cMemoryOwn;
        cPtr = cptr;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        release();
    }

    public synchronized void release() {
        if (cPtr != 0) {
            if (cMemOwn) {
                cMemOwn = false;
                ITextRecognitionStateViewModelSWIGJNI.delete_ITextRecognitionStateViewModel(cPtr);
            }
            cPtr = 0;
        }
    }

    public NativeLiveDataBool getTextRecognitionEnabled() {
        // A new wrapper object is created on every call, around the handle the native getter
        // returns.
        return new NativeLiveDataBool(ITextRecognitionStateViewModelSWIGJNI.ITextRecognitionStateViewModel_GetTextRecognitionEnabled(cPtr, this), false);
    }

    @Override
    public void finalize() {
        release();
    }
}
