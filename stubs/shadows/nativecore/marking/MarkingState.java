package nativecore.marking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import nativecore.NativeCore;
import nativecore.Signal;

/**
 * Stands in for the core's marking view model of a session: the signals the app registered for
 * (fired by RemoteSide when the expert marks) and what the app reported back.
 */
public final class MarkingState
{
    /** The marking view model made last (the presenter's). */
    public static volatile MarkingState current;

    public final Signal marking = new Signal();
    public final Signal removeLast = new Signal();
    public final Signal selection = new Signal();
    public final Signal participantAdded = new Signal();
    public final Signal participantRemoved = new Signal();
    public final Signal pointerStarted = new Signal();
    public final Signal pointerDragged = new Signal();
    public final Signal pointerStopped = new Signal();
    public final Signal clear = new Signal();
    public final Signal clearByParticipant = new Signal();
    public final Signal deleteById = new Signal();
    public final Signal drawingStarted = new Signal();
    public final Signal drawingPoint = new Signal();
    public final Signal drawingStopped = new Signal();
    public final Signal markerDataChanges = new Signal();
    /** Participants with a colour, as {id, colour value}; new registrations may receive all. */
    public final List<long[]> participants = new CopyOnWriteArrayList<>();
    public final List<Long> arrowsAdded = new CopyOnWriteArrayList<>();
    public final List<Long> drawingsAdded = new CopyOnWriteArrayList<>();
    public final List<Long> pointersAdded = new CopyOnWriteArrayList<>();
    public final List<Integer> shapesDetected = new CopyOnWriteArrayList<>();
    public final List<Integer> shapesReverted = new CopyOnWriteArrayList<>();
    public long localParticipantId = 1;
    public long nextMarkerId = 1;

    /** A new marking view model; its pointer. */
    public static long create()
    {
        MarkingState state = new MarkingState();
        current = state;
        return NativeCore.add(state);
    }

    /** Fires the signal with a new native data object holding the fields (deleted after the upcalls). */
    public static void fire(Signal signal, Object... fields)
    {
        long data = NativeCore.add(fields);
        signal.fire(data);
        NativeCore.onMain(() -> NativeCore.delete(data));
    }
}
