/*
 * Wraps a native take-picture server view model. Callers register a callback that the native side
 * can invoke to request a picture, and answer with a TakePictureResponse passed as its int value.
 * The native object's lifetime follows the view model: it is released on onCleared, and finalize
 * repeats the same guarded release.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.BaseViewModel;
import app.core.TakePictureResponse;

/**
 * Wrapper class for C++ ITakePictureServerViewModel
 */
@SuppressWarnings({"ALL"})
public class ITakePictureServerViewModel extends BaseViewModel {
    public transient boolean cMemOwn;
    public transient long cPtr;

    public ITakePictureServerViewModel(long cptr, boolean cMemoryOwn) {
        cMemOwn = cMemoryOwn;
        cPtr = cptr;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after base clean-up; the guard in release turns the later finalize call into a
        // no-op.
        release();
    }

    public synchronized void release() {
        if (cPtr != 0) {
            if (cMemOwn) {
                cMemOwn = false;
                ITakePictureServerViewModelSWIGJNI.delete_ITakePictureServerViewModel(cPtr);
            }
            cPtr = 0;
        }
    }

    public void registerOnRequestTakePicture(VoidSignalCallback callback) {
        // The callback is passed both as its raw pointer and as the Java object.
        ITakePictureServerViewModelSWIGJNI.ITakePictureServerViewModel_RegisterOnRequestTakePicture(cPtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public void sendTakePictureResponse(TakePictureResponse response) {
        // Only the int from getValue() crosses to native code; a null response throws
        // NullPointerException here, before any native call.
        ITakePictureServerViewModelSWIGJNI.ITakePictureServerViewModel_SendTakePictureResponse(cPtr, this, response.getValue());
    }

    @Override
    public void finalize() {
        release();
    }
}
