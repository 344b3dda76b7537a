/*
 * Declares the static native entry points behind MarkingViewModelNative: one per wrapper method,
 * plus a delete. Every call except the delete takes the raw handle followed by the wrapper object
 * itself. Passing the object keeps it reachable for the length of the native call, so its
 * finalizer cannot release the handle mid-call. Callback registrations likewise pass each callback
 * both as its raw pointer and as the Java object. Enum arguments arrive as the int from
 * getValue().
 */
package com.ixnevan.pilotpresenterlib.swig.viewmodel;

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

public class IMarkingViewModelSWIGJNI {
    /**
     * Takes only the handle; release calls it once, and only when the wrapper owns the native
     * object.
     */
    public final static native void delete_MarkingViewModelNative(long jarg1);

    /**
     * jarg2 is the callback's raw pointer from getCPtr, and jarg2_ is the same callback as a Java
     * object.
     */
    public final static native void MarkingViewModelNative_registerForMarking(long jarg1, MarkingViewModelNative jarg1_, long jarg2, MarkingSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_registerForRemoveLastMarker(long jarg1, MarkingViewModelNative jarg1_, long jarg2, LongSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_registerForSelection(long jarg1, MarkingViewModelNative jarg1_, long jarg2, SelectMarkerSignalCallback jarg2_);

    /**
     * jarg2 is the marker type as an int, jarg3 and jarg4 are the marker and sub-marker ids, and
     * jarg5 is the delete flag passed through from removeMarker.
     */
    public final static native void MarkingViewModelNative_removeMarker(long jarg1, MarkingViewModelNative jarg1_, int jarg2, long jarg3, long jarg4, boolean jarg5);

    public final static native void MarkingViewModelNative_selectMarker(long jarg1, MarkingViewModelNative jarg1_, int jarg2, long jarg3, long jarg4);

    public final static native void MarkingViewModelNative_sendObjectDrawFrameNumber(long jarg1, MarkingViewModelNative jarg1_, int jarg2, long jarg3, long jarg4);

    /**
     * Returns a long produced on the native side, which the wrapper hands back unchanged; the
     * three long arguments of addArrow map in order to jarg2, jarg3 and jarg4.
     */
    public final static native long MarkingViewModelNative_AddArrow(long jarg1, MarkingViewModelNative jarg1_, long jarg2, long jarg3, long jarg4);

    /**
     * Like AddArrow but with two long arguments, which the wrapper names participant id and marker
     * id.
     */
    public final static native long MarkingViewModelNative_AddDrawing(long jarg1, MarkingViewModelNative jarg1_, long jarg2, long jarg3);

    public final static native long MarkingViewModelNative_AddFadingArrow(long jarg1, MarkingViewModelNative jarg1_, long jarg2, long jarg3);

    public final static native long MarkingViewModelNative_AddFadingDrawing(long jarg1, MarkingViewModelNative jarg1_, long jarg2, long jarg3);

    /**
     * Each of the three On...Added methods takes a single id and returns nothing.
     */
    public final static native void MarkingViewModelNative_OnArrowAdded(long jarg1, MarkingViewModelNative jarg1_, long jarg2);

    public final static native void MarkingViewModelNative_OnDrawingAdded(long jarg1, MarkingViewModelNative jarg1_, long jarg2);

    public final static native void MarkingViewModelNative_OnPointerAdded(long jarg1, MarkingViewModelNative jarg1_, long jarg2);

    /**
     * The only registration that carries an extra flag, jarg3, forwarded from the wrapper's
     * sendAll argument.
     */
    public final static native void MarkingViewModelNative_RegisterForParticipantWithColorAdded(long jarg1, MarkingViewModelNative jarg1_, long jarg2, ParticipantWithColorSignalCallback jarg2_, boolean jarg3);

    public final static native void MarkingViewModelNative_RegisterForParticipantWithColorRemoved(long jarg1, MarkingViewModelNative jarg1_, long jarg2, LongSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_RegisterForPointerDragged(long jarg1, MarkingViewModelNative jarg1_, long jarg2, PointerSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_RegisterForPointerStarted(long jarg1, MarkingViewModelNative jarg1_, long jarg2, PointerStartSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_RegisterForPointerStopped(long jarg1, MarkingViewModelNative jarg1_, long jarg2, PointerSignalCallback jarg2_);

    /**
     * jarg2 is the ShapeDetection value as an int; the triggered variant below takes no argument.
     */
    public final static native void MarkingViewModelNative_ReportShapeDetected(long jarg1, MarkingViewModelNative jarg1_, int jarg2);

    public final static native void MarkingViewModelNative_ReportShapeDetectionTriggered(long jarg1, MarkingViewModelNative jarg1_);

    public final static native void MarkingViewModelNative_ReportShapeReverted(long jarg1, MarkingViewModelNative jarg1_, int jarg2);

    /**
     * jarg2 is the SessionType value as an int.
     */
    public final static native void MarkingViewModelNative_SetSessionType(long jarg1, MarkingViewModelNative jarg1_, int jarg2);

    /**
     * jarg2 and jarg3 are the includeLocal and includeRemotes flags, in that order.
     */
    public final static native void MarkingViewModelNative_deleteAllMarkers(long jarg1, MarkingViewModelNative jarg1_, boolean jarg2, boolean jarg3);

    /**
     * Returns the local participant id as a long straight to the wrapper.
     */
    public final static native long MarkingViewModelNative_getLocalParticipantId(long jarg1, MarkingViewModelNative jarg1_);

    public final static native void MarkingViewModelNative_registerForClearMarking(long jarg1, MarkingViewModelNative jarg1_, long jarg2, VoidSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_registerForClearMarkingWithParticipantID(long jarg1, MarkingViewModelNative jarg1_, long jarg2, LongSignalCallback jarg2_);

    /**
     * The only registration that takes an UnsignedIntSignalCallback.
     */
    public final static native void MarkingViewModelNative_registerForDeleteMarkingWithMarkerID(long jarg1, MarkingViewModelNative jarg1_, long jarg2, UnsignedIntSignalCallback jarg2_);

    /**
     * The three free-hand drawing registrations share one callback type,
     * FreeHandDrawingSignalCallback.
     */
    public final static native void MarkingViewModelNative_registerForFreeHandDrawingPoint(long jarg1, MarkingViewModelNative jarg1_, long jarg2, FreeHandDrawingSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_registerForFreeHandDrawingStarted(long jarg1, MarkingViewModelNative jarg1_, long jarg2, FreeHandDrawingSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_registerForFreeHandDrawingStopped(long jarg1, MarkingViewModelNative jarg1_, long jarg2, FreeHandDrawingSignalCallback jarg2_);

    public final static native void MarkingViewModelNative_registerForMarkerDataChanges(long jarg1, MarkingViewModelNative jarg1_, long jarg2, MarkerDataChangesSignalCallback jarg2_);
}
