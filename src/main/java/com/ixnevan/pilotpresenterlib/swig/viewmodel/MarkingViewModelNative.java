/*
 * Java wrapper around a native marking view model held as the raw handle cPtr; each method
 * forwards to a static native in IMarkingViewModelSWIGJNI. The callback registrations cover
 * marking, selection, pointer, free-hand drawing, participant colour, and clear or delete events.
 * The commands add, select and remove markers and report shape detection, and one query returns
 * the local participant id. Marker types, shape detections and session types are passed as their
 * int values. release deletes the native object only when cMemOwn is set, and finalize calls the
 * same release.
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.MarkerTypeNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallback;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallback;
import com.ixnevan.swigcallbacklib.LongSignalCallback;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import app.core.SessionType;
import app.core.ShapeDetection;

/**
 * Wrapper class for C++ MarkingViewModelNative
 */
@SuppressWarnings({"ALL"})
public class MarkingViewModelNative {
    // Ownership flag read by release; set from the constructor's cMemoryOwn.
    public transient boolean cMemOwn;
    // Native handle, 0 after release; every method passes it along with this.
    public transient long cPtr;

    public MarkingViewModelNative(long cptr, boolean cMemoryOwn) {
        cMemOwn = cMemoryOwn;
        cPtr = cptr;
    }

    // Synchronized, so two threads cannot both see cMemOwn as true. The flag is cleared before the
    // delete and the handle is zeroed after it, so repeated calls do nothing.
    public synchronized void release() {
        if (cPtr != 0) {
            if (cMemOwn) {
                cMemOwn = false;
                IMarkingViewModelSWIGJNI.delete_MarkingViewModelNative(cPtr);
            }
            cPtr = 0;
        }
    }

    public void registerForMarking(MarkingSignalCallback callback) {
        // getCPtr supplies the callback's raw pointer, and the callback object itself is passed
        // too, so the native side receives both.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForMarking(cPtr, this, MarkingSignalCallback.getCPtr(callback), callback);
    }

    public void registerForRemoveLastMarker(LongSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForRemoveLastMarker(cPtr, this, LongSignalCallback.getCPtr(callback), callback);
    }

    public void registerForSelection(SelectMarkerSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForSelection(cPtr, this, SelectMarkerSignalCallback.getCPtr(callback), callback);
    }

    public void removeMarker(MarkerTypeNative type, long markerId, long subMarkerId, boolean delete) {
        // A null type throws NullPointerException before reaching native code; the delete flag is
        // forwarded unchanged.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_removeMarker(cPtr, this, type.getValue(), markerId, subMarkerId, delete);
    }

    public void selectMarker(MarkerTypeNative type, long markerId, long subMarkerId) {
        // Same argument shape as removeMarker without the flag: the type as an int, then the
        // marker and sub-marker ids.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_selectMarker(cPtr, this, type.getValue(), markerId, subMarkerId);
    }

    public void sendObjectDrawFrameNumber(MarkerTypeNative type, long markerId, long subMarkerId) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_sendObjectDrawFrameNumber(cPtr, this, type.getValue(), markerId, subMarkerId);
    }

    public long addArrow(long participantId, long sourcePoint, long targetPoint) {
        // Returns whatever long the native call yields; the arguments are forwarded in the order
        // given.
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddArrow(cPtr, this, participantId, sourcePoint, targetPoint);
    }

    public long addDrawing(long participantId, long markerId) {
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddDrawing(cPtr, this, participantId, markerId);
    }

    public long addFadingArrow(long markerId, long subMarkerId) {
        // The fading variants take a marker id and a sub-marker id instead of a participant id.
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddFadingArrow(cPtr, this, markerId, subMarkerId);
    }

    public long addFadingDrawing(long markerId, long subMarkerId) {
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_AddFadingDrawing(cPtr, this, markerId, subMarkerId);
    }

    // Each On...Added method reports one id and returns nothing.
    public void onArrowAdded(long arrowId) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_OnArrowAdded(cPtr, this, arrowId);
    }

    public void onDrawingAdded(long drawingId) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_OnDrawingAdded(cPtr, this, drawingId);
    }

    public void onPointerAdded(long pointerId) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_OnPointerAdded(cPtr, this, pointerId);
    }

    public void registerForParticipantWithColorAdded(ParticipantWithColorSignalCallback callback, boolean sendAll) {
        // sendAll is forwarded as given; this is the only registration with an extra argument.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForParticipantWithColorAdded(cPtr, this, ParticipantWithColorSignalCallback.getCPtr(callback), callback, sendAll);
    }

    public void registerForParticipantWithColorRemoved(LongSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForParticipantWithColorRemoved(cPtr, this, LongSignalCallback.getCPtr(callback), callback);
    }

    public void registerForPointerDragged(PointerSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForPointerDragged(cPtr, this, PointerSignalCallback.getCPtr(callback), callback);
    }

    public void registerForPointerStarted(PointerStartSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForPointerStarted(cPtr, this, PointerStartSignalCallback.getCPtr(callback), callback);
    }

    public void registerForPointerStopped(PointerSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_RegisterForPointerStopped(cPtr, this, PointerSignalCallback.getCPtr(callback), callback);
    }

    public void reportShapeDetected(ShapeDetection shapeDetection) {
        // Like reportShapeReverted, this passes only the int from getValue(); a null argument
        // throws before the native call.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_ReportShapeDetected(cPtr, this, shapeDetection.getValue());
    }

    // Takes no arguments besides the handle.
    public void reportShapeDetectionTriggered() {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_ReportShapeDetectionTriggered(cPtr, this);
    }

    public void reportShapeReverted(ShapeDetection shapeDetection) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_ReportShapeReverted(cPtr, this, shapeDetection.getValue());
    }

    public void setSessionType(SessionType sessionType) {
        // SessionType crosses as its int value.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_SetSessionType(cPtr, this, sessionType.getValue());
    }

    public void deleteAllMarkers(boolean includeLocal, boolean includeRemotes) {
        // The two flags are forwarded in order: local first, then remotes.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_deleteAllMarkers(cPtr, this, includeLocal, includeRemotes);
    }

    public long getLocalParticipantId() {
        // Read from native code on each call; nothing is cached on the Java side.
        return IMarkingViewModelSWIGJNI.MarkingViewModelNative_getLocalParticipantId(cPtr, this);
    }

    public void registerForClearMarking(VoidSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForClearMarking(cPtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public void registerForClearMarkingWithParticipantID(LongSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForClearMarkingWithParticipantID(cPtr, this, LongSignalCallback.getCPtr(callback), callback);
    }

    public void registerForDeleteMarkingWithMarkerID(UnsignedIntSignalCallback callback) {
        // The only registration that takes an UnsignedIntSignalCallback.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForDeleteMarkingWithMarkerID(cPtr, this, UnsignedIntSignalCallback.getCPtr(callback), callback);
    }

    public void registerForFreeHandDrawingPoint(FreeHandDrawingSignalCallback callback) {
        // The three free-hand registrations share FreeHandDrawingSignalCallback, and each forwards
        // its callback the same way.
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForFreeHandDrawingPoint(cPtr, this, FreeHandDrawingSignalCallback.getCPtr(callback), callback);
    }

    public void registerForFreeHandDrawingStarted(FreeHandDrawingSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForFreeHandDrawingStarted(cPtr, this, FreeHandDrawingSignalCallback.getCPtr(callback), callback);
    }

    public void registerForFreeHandDrawingStopped(FreeHandDrawingSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForFreeHandDrawingStopped(cPtr, this, FreeHandDrawingSignalCallback.getCPtr(callback), callback);
    }

    public void registerForMarkerDataChanges(MarkerDataChangesSignalCallback callback) {
        IMarkingViewModelSWIGJNI.MarkingViewModelNative_registerForMarkerDataChanges(cPtr, this, MarkerDataChangesSignalCallback.getCPtr(callback), callback);
    }

    @Override
    public void finalize() {
        // Runs on collection as a fallback; it does nothing if release has already run.
        release();
    }
}
