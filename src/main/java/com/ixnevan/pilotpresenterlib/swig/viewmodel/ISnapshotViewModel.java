/*
 * Wraps a native snapshot view model behind a handle and reports to it whether a snapshot was
 * taken. As a BaseViewModel it frees the native object when cleared. finalize repeats the same
 * guarded release as a fallback.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import app.core.BaseViewModel;

/**
 * Wrapper class for C++ ISnapshotViewModel
 */
@SuppressWarnings({"ALL"})
public class ISnapshotViewModel extends BaseViewModel {
    public transient boolean cMemOwn;
    public transient long cPtr;

    public ISnapshotViewModel(long cptr, boolean cMemoryOwn) {
        cMemOwn = cMemoryOwn;
        cPtr = cptr;
    }

    @Override
    public void onCleared() {
        // Base clean-up runs before the native object is freed; afterwards cPtr is 0.
        super.onCleared();
        release();
    }

    public synchronized void release() {
        if (cPtr != 0) {
            if (cMemOwn) {
                cMemOwn = false;
                ISnapshotViewModelSWIGJNI.delete_ISnapshotViewModel(cPtr);
            }
            cPtr = 0;
        }
    }

    // Forwards the taken flag unchanged.
    public void onSnapshotTaken(boolean taken) {
        ISnapshotViewModelSWIGJNI.ISnapshotViewModel_OnSnapshotTaken(cPtr, this, taken);
    }

    @Override
    public void finalize() {
        release();
    }
}
