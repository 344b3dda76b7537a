/*
 * Java wrapper around a native camera-control view model, reached through the raw handle cPtr,
 * with cMemOwn marking whether this wrapper must delete it. The getters wrap the returned native
 * handles in live-data objects for flashlight state and zoom level. The send methods push
 * flashlight availability, flashlight state, maximum zoom and current zoom to the native side.
 * release and finalize share the same guarded delete, so the native object is freed at most once.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.nativelivedatalib.swig.NativeLiveDataInt;

/**
 * Wrapper class for C++ ICameraControlViewModel
 */
@SuppressWarnings({"ALL"})
public class ICameraControlViewModel {
    // True only while this wrapper is responsible for deleting the native object; cleared before
    // the delete call.
    public transient boolean cMemOwn;
    public transient long cPtr;

    public ICameraControlViewModel(long cptr, boolean cMemoryOwn) {
        cMemOwn = cMemoryOwn;
        cPtr = cptr;
    }

    // Synchronized and idempotent: cMemOwn is cleared before the delete and cPtr is zeroed after
    // it, so a second call, including the one from finalize, does nothing.
    public synchronized void release() {
        if (cPtr != 0) {
            if (cMemOwn) {
                cMemOwn = false;
                ICameraControlViewModelSWIGJNI.delete_ICameraControlViewModel(cPtr);
            }
            cPtr = 0;
        }
    }

    public NativeLiveDataBool getFlashLightState() {
        // Each call creates a new wrapper object, so two calls return distinct objects around
        // whatever handle the native getter yields.
        return new NativeLiveDataBool(ICameraControlViewModelSWIGJNI.ICameraControlViewModel_GetFlashLightState(cPtr, this), false);
    }

    public NativeLiveDataInt getZoomLevel() {
        return new NativeLiveDataInt(ICameraControlViewModelSWIGJNI.ICameraControlViewModel_GetZoomLevel(cPtr, this), false);
    }

    public void sendFlashlightAvailable(boolean available) {
        ICameraControlViewModelSWIGJNI.ICameraControlViewModel_SendFlashlightAvailable(cPtr, this, available);
    }

    public void sendFlashlightState(boolean state) {
        ICameraControlViewModelSWIGJNI.ICameraControlViewModel_SendFlashlightState(cPtr, this, state);
    }

    public void sendMaxZoomLevel(int zoom) {
        ICameraControlViewModelSWIGJNI.ICameraControlViewModel_SendMaxZoomLevel(cPtr, this, zoom);
    }

    public void sendZoomLevel(int zoom) {
        ICameraControlViewModelSWIGJNI.ICameraControlViewModel_SendZoomLevel(cPtr, this, zoom);
    }

    @Override
    public void finalize() {
        release();
    }
}
