package nativecore.marking;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.MarkerTypeNative;

/**
 * Stands in for the expert marking the presenter's view over the network: each method is one
 * marking event of the current session's marking view model. Positions are relative to the shared
 * camera image (0..1); the expert is participant EXPERT.
 */
public final class ExpertMarking
{
    public static final long EXPERT = 2;

    private ExpertMarking()
    {
    }

    private static MarkingState state()
    {
        MarkingState state = MarkingState.current;
        if (state == null)
        {
            throw new IllegalStateException("No marking view model: no presenter is shown");
        }
        return state;
    }

    /** The expert joins the markings in a colour (a ParticipantColor value, e.g. 4 for red). */
    public static void expertColor(int color)
    {
        MarkingState state = state();
        state.participants.add(new long[]{EXPERT, color});
        MarkingState.fire(state.participantAdded, EXPERT, color);
    }

    /** The expert sets an arrow carrying the number. */
    public static void arrow(double x, double y, int number)
    {
        MarkingState.fire(state().marking, MarkerTypeNative.Arrow.getValue(), x, y, EXPERT, number, false);
    }

    public static void fadingArrow(double x, double y)
    {
        MarkingState.fire(state().marking, MarkerTypeNative.FadingArrow.getValue(), x, y, EXPERT, 0, false);
    }

    public static void pointerStart(double x, double y, String name)
    {
        MarkingState.fire(state().pointerStarted, x, y, name, EXPERT);
    }

    public static void pointerMove(double x, double y)
    {
        MarkingState.fire(state().pointerDragged, x, y, EXPERT);
    }

    public static void pointerStop(double x, double y)
    {
        MarkingState.fire(state().pointerStopped, x, y, EXPERT);
    }

    /** The expert draws a stroke through the points (x0, y0, x1, y1, ...). */
    public static void draw(double... xy)
    {
        MarkingState state = state();
        int type = MarkerTypeNative.FreeHand.getValue();
        MarkingState.fire(state.drawingStarted, type, xy[0], xy[1], EXPERT);
        for (int i = 2; i + 3 < xy.length; i += 2)
        {
            MarkingState.fire(state.drawingPoint, type, xy[i], xy[i + 1], EXPERT);
        }
        MarkingState.fire(state.drawingStopped, type, xy[xy.length - 2], xy[xy.length - 1], EXPERT);
    }

    /** The expert draws a circle of the radius around the centre, in 32 steps. */
    public static void drawCircle(double x, double y, double radius)
    {
        double[] xy = new double[66];
        for (int i = 0; i <= 32; i++)
        {
            double angle = 2 * Math.PI * i / 32;
            xy[2 * i] = x + radius * Math.cos(angle);
            xy[2 * i + 1] = y + radius * Math.sin(angle);
        }
        draw(xy);
    }

    public static void select(double x, double y)
    {
        MarkingState.fire(state().selection, x, y, EXPERT);
    }

    public static void removeLast()
    {
        state().removeLast.fire(EXPERT);
    }

    public static void clear()
    {
        state().clear.fire();
    }

    public static void clearExpert()
    {
        state().clearByParticipant.fire(EXPERT);
    }

    public static void delete(long markerId)
    {
        state().deleteById.fire(markerId);
    }

    /** The marker got (or lost) attached data, such as a text. */
    public static void markerData(long markerId, boolean hasData)
    {
        MarkingState.fire(state().markerDataChanges, hasData, markerId);
    }
}
