/*
 * Each registration appends the callback pointer to one Signal of the MarkingState. Each Add call
 * returns nextMarkerId and then increments it, ignoring its other arguments, so arrows and
 * drawings share one run of ids: 1, 2, 3. OnArrowAdded, OnDrawingAdded, OnPointerAdded,
 * ReportShapeDetected and ReportShapeReverted only append to the matching list. Registering for
 * participants added with sendAll set replays each stored {id, colour} pair to that callback at
 * once. The colour is narrowed to an int, and each data object is deleted right after its call.
 */
package nativecore.marking;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.IMarkingViewModelSWIGJNI;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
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

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the core's marking view model: registrations go to the MarkingState's signals,
 * reports back are recorded in it. A pointer the core never made (0) gets a state of its own.
 */
@Implements(IMarkingViewModelSWIGJNI.class)
public class ShadowIMarkingViewModelSWIGJNI
{
    private static MarkingState s(long p)
    {
        MarkingState state = NativeCore.get(p);
        if (state == null)
        {
            state = NativeCore.get(MarkingState.create());
        }
        return state;
    }

    @Implementation protected static void delete_MarkingViewModelNative(long p) { NativeCore.delete(p); }
    @Implementation protected static void MarkingViewModelNative_registerForMarking(long p, MarkingViewModelNative m, long cb, MarkingSignalCallback c) { s(p).marking.add(cb); }
    @Implementation protected static void MarkingViewModelNative_registerForRemoveLastMarker(long p, MarkingViewModelNative m, long cb, LongSignalCallback c) { s(p).removeLast.add(cb); }
    @Implementation protected static void MarkingViewModelNative_registerForSelection(long p, MarkingViewModelNative m, long cb, SelectMarkerSignalCallback c) { s(p).selection.add(cb); }
    @Implementation protected static void MarkingViewModelNative_removeMarker(long p, MarkingViewModelNative m, int type, long id, long sub, boolean delete) { }
    @Implementation protected static void MarkingViewModelNative_selectMarker(long p, MarkingViewModelNative m, int type, long id, long sub) { }
    @Implementation protected static void MarkingViewModelNative_sendObjectDrawFrameNumber(long p, MarkingViewModelNative m, int type, long id, long sub) { }
    @Implementation protected static long MarkingViewModelNative_AddArrow(long p, MarkingViewModelNative m, long participant, long source, long target) { return s(p).nextMarkerId++; }
    @Implementation protected static long MarkingViewModelNative_AddDrawing(long p, MarkingViewModelNative m, long participant, long marker) { return s(p).nextMarkerId++; }
    @Implementation protected static long MarkingViewModelNative_AddFadingArrow(long p, MarkingViewModelNative m, long marker, long sub) { return s(p).nextMarkerId++; }
    @Implementation protected static long MarkingViewModelNative_AddFadingDrawing(long p, MarkingViewModelNative m, long marker, long sub) { return s(p).nextMarkerId++; }
    @Implementation protected static void MarkingViewModelNative_OnArrowAdded(long p, MarkingViewModelNative m, long id) { s(p).arrowsAdded.add(id); }
    @Implementation protected static void MarkingViewModelNative_OnDrawingAdded(long p, MarkingViewModelNative m, long id) { s(p).drawingsAdded.add(id); }
    @Implementation protected static void MarkingViewModelNative_OnPointerAdded(long p, MarkingViewModelNative m, long id) { s(p).pointersAdded.add(id); }

    @Implementation
    protected static void MarkingViewModelNative_RegisterForParticipantWithColorAdded(long p, MarkingViewModelNative m, long cb, ParticipantWithColorSignalCallback c, boolean sendAll)
    {
        MarkingState state = s(p);
        state.participantAdded.add(cb);
        if (sendAll)
        {
            for (long[] participant : state.participants)
            {
                long data = NativeCore.add(new Object[]{participant[0], (int) participant[1]});
                NativeCore.call(cb, data);
                NativeCore.delete(data);
            }
        }
    }

    @Implementation protected static void MarkingViewModelNative_RegisterForParticipantWithColorRemoved(long p, MarkingViewModelNative m, long cb, LongSignalCallback c) { s(p).participantRemoved.add(cb); }
    @Implementation protected static void MarkingViewModelNative_RegisterForPointerDragged(long p, MarkingViewModelNative m, long cb, PointerSignalCallback c) { s(p).pointerDragged.add(cb); }
    @Implementation protected static void MarkingViewModelNative_RegisterForPointerStarted(long p, MarkingViewModelNative m, long cb, PointerStartSignalCallback c) { s(p).pointerStarted.add(cb); }
    @Implementation protected static void MarkingViewModelNative_RegisterForPointerStopped(long p, MarkingViewModelNative m, long cb, PointerSignalCallback c) { s(p).pointerStopped.add(cb); }
    @Implementation protected static void MarkingViewModelNative_ReportShapeDetected(long p, MarkingViewModelNative m, int shape) { s(p).shapesDetected.add(shape); }
    @Implementation protected static void MarkingViewModelNative_ReportShapeDetectionTriggered(long p, MarkingViewModelNative m) { }
    @Implementation protected static void MarkingViewModelNative_ReportShapeReverted(long p, MarkingViewModelNative m, int shape) { s(p).shapesReverted.add(shape); }
    @Implementation protected static void MarkingViewModelNative_SetSessionType(long p, MarkingViewModelNative m, int type) { }

    /** The core clears what it was asked to and tells the app (as it tells the partners). */
    @Implementation
    protected static void MarkingViewModelNative_deleteAllMarkers(long p, MarkingViewModelNative m, boolean includeLocal, boolean includeRemotes)
    {
        if (includeLocal || includeRemotes)
        {
            s(p).clear.fire();
        }
    }

    @Implementation protected static long MarkingViewModelNative_getLocalParticipantId(long p, MarkingViewModelNative m) { return s(p).localParticipantId; }
    @Implementation protected static void MarkingViewModelNative_registerForClearMarking(long p, MarkingViewModelNative m, long cb, VoidSignalCallback c) { s(p).clear.add(cb); }
    @Implementation protected static void MarkingViewModelNative_registerForClearMarkingWithParticipantID(long p, MarkingViewModelNative m, long cb, LongSignalCallback c) { s(p).clearByParticipant.add(cb); }
    @Implementation protected static void MarkingViewModelNative_registerForDeleteMarkingWithMarkerID(long p, MarkingViewModelNative m, long cb, UnsignedIntSignalCallback c) { s(p).deleteById.add(cb); }
    @Implementation protected static void MarkingViewModelNative_registerForFreeHandDrawingPoint(long p, MarkingViewModelNative m, long cb, FreeHandDrawingSignalCallback c) { s(p).drawingPoint.add(cb); }
    @Implementation protected static void MarkingViewModelNative_registerForFreeHandDrawingStarted(long p, MarkingViewModelNative m, long cb, FreeHandDrawingSignalCallback c) { s(p).drawingStarted.add(cb); }
    @Implementation protected static void MarkingViewModelNative_registerForFreeHandDrawingStopped(long p, MarkingViewModelNative m, long cb, FreeHandDrawingSignalCallback c) { s(p).drawingStopped.add(cb); }
    @Implementation protected static void MarkingViewModelNative_registerForMarkerDataChanges(long p, MarkingViewModelNative m, long cb, MarkerDataChangesSignalCallback c) { s(p).markerDataChanges.add(cb); }
}
