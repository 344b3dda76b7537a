/*
 * Turns the marking view model's events into scene nodes and keeps the maps that tie view-model
 * ids to those nodes. The constructor registers every callback through keep, so the callbacks list
 * holds a reference to each one for as long as this controller lives. Relative coordinates go
 * through scenePoint, and any event whose point maps to null is dropped. Arrows and drawings get
 * their id from the view model only after the factory has created the node. Every removal path
 * goes through remove, which keeps markers and owners in step. Pointer labels and drawings in
 * progress are keyed by participant instead.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;

import com.ixnevan.arsessioncommonlib.swig.viewmodel.MarkerTypeNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.MarkingViewModelNative;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingDataAR;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the markings of a session's marking view model in the presenter's scene: the expert's
 * arrows, pointer and drawings become nodes of the scene (through the marker factory) at the
 * scene points their relative positions map to; selection, removal and clearing act on them;
 * what was added and which shapes were recognised is reported back.
 */
public final class MarkingSceneController implements AnchorNodesProvider
{
    public final MarkingViewModelNative marking;
    public final MarkerFactory factory;
    /**
     * Maps a relative x, y pair to a scene point; a null result makes every handler here ignore
     * the event.
     */
    public final Function2<Double, Double, PointF> scenePoint;
    /** The callbacks registered at the view model, kept alive as long as this controller. */
    public final List<Object> callbacks = new ArrayList<>();
    /**
     * Participant colours, filled by the colour-added callback (registered with true) and emptied
     * by the colour-removed one; colorOf falls back to the Undefined colour for participants
     * missing here.
     */
    public final Map<Long, ColorCode> colors = new HashMap<>();
    /** Markers by the id the view model gave them, in the order they were added. */
    public final Map<Long, ModelNode> markers = new LinkedHashMap<>();
    /**
     * Owning participant per marker id, written and removed together with markers; the remove-last
     * and per-participant clear callbacks read it.
     */
    public final Map<Long, Long> owners = new HashMap<>();
    /**
     * The drawing each participant is currently drawing, from drawing start until drawing stop
     * takes it out; point events for a participant without an entry are ignored.
     */
    public final Map<Long, Drawing> drawings = new HashMap<>();
    /**
     * Name label per participant while its pointer is active; created on the first pointer event
     * that carries a name, removed when the pointer stops.
     */
    public final Map<Long, SceneNode> pointers = new HashMap<>();
    /** What the marking introduction shows for these markings. */
    public final MarkingInfoProvider info = new MarkingInfoProvider();

    public MarkingSceneController(MarkingViewModelNative marking, MarkerFactory factory, Function2<Double, Double, PointF> scenePoint)
    {
        this.marking = marking;
        this.factory = factory;
        this.scenePoint = scenePoint;
        SignalCallbackFactory callbackFactory = SignalCallbackFactory.getInstance();
        // A recognised shape reaches the view model only when ShapeDetection.of maps it to a
        // detection; a null detection is dropped.
        factory.setShapeDetectedListener(shape ->
        {
            ShapeDetection detection = ShapeDetection.of(shape);
            if (detection != null)
            {
                marking.reportShapeDetected(detection);
            }
            return Unit.INSTANCE;
        });
        marking.registerForParticipantWithColorAdded(keep(callbackFactory.createParticipantWithColorCallback(p ->
        {
            colors.put(p.getParticipantId(), ColorCode.Companion.of(p.getColor()));
            return Unit.INSTANCE;
        })), true);
        marking.registerForParticipantWithColorRemoved(keep(callbackFactory.createLongCallback(id ->
        {
            colors.remove(id);
            return Unit.INSTANCE;
        })));
        marking.registerForMarking(keep(callbackFactory.createMarkingCallback(this::onMarking)));
        marking.registerForSelection(keep(callbackFactory.createSelectMarkerCallback(this::onSelect)));
        marking.registerForRemoveLastMarker(keep(callbackFactory.createLongCallback(participant ->
        {
            // Picks the highest marker id the participant owns. For example, owners {3→7, 5→7,
            // 4→9} with participant 7 give 5. When the participant owns no marker, nothing is
            // removed.
            Long last = null;
            for (Map.Entry<Long, Long> owner : owners.entrySet())
            {
                if (owner.getValue().equals(participant) && (last == null || owner.getKey() > last))
                {
                    last = owner.getKey();
                }
            }
            if (last != null)
            {
                remove(last);
            }
            return Unit.INSTANCE;
        })));
        marking.registerForClearMarking(keep(callbackFactory.createVoidCallback(() ->
        {
            // Loops over a copy of the keys because remove deletes from markers during the loop,
            // and iterating the live key set would throw ConcurrentModificationException.
            for (Long id : new ArrayList<>(markers.keySet()))
            {
                remove(id);
            }
            info.cancel(IntroStep.ARROW);
            info.cancel(IntroStep.DRAW);
            return Unit.INSTANCE;
        })));
        marking.registerForClearMarkingWithParticipantID(keep(callbackFactory.createLongCallback(participant ->
        {
            for (Long id : new ArrayList<>(markers.keySet()))
            {
                if (participant.equals(owners.get(id)))
                {
                    remove(id);
                }
            }
            return Unit.INSTANCE;
        })));
        marking.registerForDeleteMarkingWithMarkerID(keep(callbackFactory.createUnsignedIntCallback(id ->
        {
            remove(id);
            return Unit.INSTANCE;
        })));
        marking.registerForMarkerDataChanges(keep(callbackFactory.createMarkerDataChangesCallback(changes ->
        {
            ModelNode node = markers.get(changes.getMarkerId());
            // The indicator is attached at most once: only when the marker exists, now has data,
            // has no indicator yet, and the factory is a SceneMarkerFactory; other factories leave
            // the node as it is.
            if (node != null && changes.getHasData() && node.textIndicator == null && factory instanceof SceneMarkerFactory)
            {
                ((SceneMarkerFactory) factory).attachTextIndicator(node, null, factory.getSceneDirector().getScene());
            }
            return Unit.INSTANCE;
        })));
        marking.registerForPointerStarted(keep(callbackFactory.createPointerStartCallback(data ->
        {
            // Only the start event passes the participant name, so only it can create the label;
            // drag events pass null and just move an existing label.
            showPointer(data.getParticipantId(), data.getX(), data.getY(), data.getParticipantName());
            marking.onPointerAdded(data.getParticipantId());
            info.show(IntroStep.POINTER);
            return Unit.INSTANCE;
        })));
        marking.registerForPointerDragged(keep(callbackFactory.createPointerCallback(data ->
        {
            showPointer(data.getParticipantId(), data.getX(), data.getY(), null);
            return Unit.INSTANCE;
        })));
        marking.registerForPointerStopped(keep(callbackFactory.createPointerCallback(this::onPointerStopped)));
        marking.registerForFreeHandDrawingStarted(keep(callbackFactory.createFreeHandDrawingCallback(this::onDrawingStarted)));
        marking.registerForFreeHandDrawingPoint(keep(callbackFactory.createFreeHandDrawingCallback(data ->
        {
            Drawing drawing = drawings.get(data.getParticipantId());
            PointF point = point(data.getX(), data.getY());
            if (drawing != null && point != null)
            {
                factory.updateDrawing(drawing, point.x, point.y, false);
            }
            return Unit.INSTANCE;
        })));
        marking.registerForFreeHandDrawingStopped(keep(callbackFactory.createFreeHandDrawingCallback(data ->
        {
            // The drawing leaves drawings before finishing, so later point events for this
            // participant no longer reach it, whatever finishDrawing returns.
            Drawing drawing = drawings.remove(data.getParticipantId());
            PointF point = point(data.getX(), data.getY());
            if (drawing != null && point != null && !factory.finishDrawing(drawing, point.x, point.y, this, false, false))
            {
                drawing.removeFromParent();
                // A rejected stroke is detached, and its marker id is found by identity in
                // markers, so that its markers and owners entries are removed as well.
                Long rejected = null;
                for (Map.Entry<Long, ModelNode> marker : markers.entrySet())
                {
                    if (marker.getValue() == drawing)
                    {
                        rejected = marker.getKey();
                    }
                }
                if (rejected != null)
                {
                    remove(rejected);
                }
            }
            return Unit.INSTANCE;
        })));
    }

    /** The marker factory for a presenter's scene: the AR one over an AR scene. */
    public static MarkerFactory factoryFor(Context context, SceneRenderer director)
    {
        // An ArSceneDirector2 gets the AR factory with the AR creators; any other renderer is cast
        // to SceneDirector2, which throws ClassCastException for a director of neither type.
        if (director instanceof ArSceneDirector2)
        {
            return new ArDrawingController(context, (ArSceneDirector2) director, new ArrowCreatorAR(), new TextCreatorAR(),
                    new GifCreatorAR(), new DrawingCreatorAR(), new PointerCreator(), false, true);
        }
        return new SceneMarkerFactory(context, (SceneDirector2) director, new ArrowCreator(), new TextCreator(), new GifCreator(),
                new DrawingCreator(), new PointerCreator());
    }

    /**
     * Stores the callback in callbacks and returns it unchanged, so registering and retaining
     * happen in one expression.
     */
    private <T> T keep(T callback)
    {
        callbacks.add(callback);
        return callback;
    }

    private PointF point(double relativeX, double relativeY)
    {
        return scenePoint.invoke(relativeX, relativeY);
    }

    private ColorCode colorOf(long participant)
    {
        ColorCode color = colors.get(participant);
        return color != null ? color : ColorCode.Companion.of(com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantColor.Undefined);
    }

    /** Puts a created marker into the scene (unless it hangs at an anchor already) under its id. */
    private void add(long id, long participant, ModelNode node)
    {
        if (node.getParent() == null)
        {
            factory.getSceneDirector().getRootNode().addChild(node);
        }
        // Re-putting an existing id replaces the node, but the LinkedHashMap keeps that key's
        // original position in the order.
        markers.put(id, node);
        owners.put(id, participant);
    }

    /**
     * An unknown id changes nothing: both removals miss and no node is detached.
     */
    public void remove(long id)
    {
        ModelNode node = markers.remove(id);
        owners.remove(id);
        if (node != null)
        {
            node.removeFromParent();
        }
    }

    private Unit onMarking(MarkingDataAR data)
    {
        PointF point = point(data.getX(), data.getY());
        if (point == null)
        {
            return Unit.INSTANCE;
        }
        // Only FadingArrow gives a fading numbered arrow; every other marker type gives a plain
        // numbered arrow.
        boolean fading = data.getMarkerType() == MarkerTypeNative.FadingArrow;
        ArrowNode arrow = factory.createArrowMarker(point.x, point.y, data.getMarkingNumber(), colorOf(data.getParticipantId()),
                ColorCode.Companion.selected(), fading ? MarkerType.FadingNumberedArrow : MarkerType.NumberedArrow, this, false);
        if (arrow != null)
        {
            // The view-model id is requested only when the factory returned an arrow; fading
            // arrows pass the marking number, plain ones pass zeros.
            long id = fading ? marking.addFadingArrow(data.getParticipantId(), data.getMarkingNumber())
                    : marking.addArrow(data.getParticipantId(), 0, 0);
            add(id, data.getParticipantId(), arrow);
            // The view model is told only after add, so the arrow is already in markers and owners
            // by then.
            marking.onArrowAdded(id);
            info.show(IntroStep.ARROW);
        }
        return Unit.INSTANCE;
    }

    private Unit onSelect(SelectMarker data)
    {
        PointF point = point(data.getX(), data.getY());
        if (point != null)
        {
            // Selection goes to SceneBinder with the mapped point; a point mapped to null selects
            // nothing.
            SceneBinder.select(factory.getSceneDirector(), point.x, point.y);
        }
        return Unit.INSTANCE;
    }

    /** The participant's pointer pulses at the point, with the name label when one is given. */
    private void showPointer(long participant, double x, double y, String name)
    {
        PointF point = point(x, y);
        if (point == null)
        {
            return;
        }
        SceneNode root = factory.getSceneDirector().getRootNode();
        // Each call adds a new pulse to the root; the callback given to the factory detaches
        // whatever node it is handed.
        AnimatedNode pulse = factory.createPointerAnimation(point.x, point.y, colorOf(participant), node ->
        {
            node.removeFromParent();
            return Unit.INSTANCE;
        });
        root.addChild(pulse);
        SceneNode label = pointers.get(participant);
        // A label is created only once per participant and only when a name is given; after that
        // each call just moves it to the new point.
        if (label == null && name != null)
        {
            label = factory.createLabel(name, colorOf(participant));
            pointers.put(participant, label);
            root.addChild(label);
        }
        if (label != null)
        {
            label.setPosition(new Vector3(point.x, point.y, 0f));
        }
    }

    private Unit onPointerStopped(PointerData data)
    {
        SceneNode label = pointers.remove(data.getParticipantId());
        // The pointer intro step is cancelled even when the participant had no label.
        info.cancel(IntroStep.POINTER);
        if (label != null)
        {
            label.removeFromParent();
        }
        return Unit.INSTANCE;
    }

    private Unit onDrawingStarted(FreeHandDrawingData data)
    {
        PointF point = point(data.getX(), data.getY());
        if (point == null)
        {
            return Unit.INSTANCE;
        }
        // Only FadingFreeHand gives a fading drawing; every other type gives a plain one.
        boolean fading = data.getMarkerType() == MarkerTypeNative.FadingFreeHand;
        Drawing drawing = factory.createDrawing(point.x, point.y, colorOf(data.getParticipantId()), ColorCode.Companion.selected(),
                fading ? MarkerType.FadingDrawing : MarkerType.Drawing, this, false);
        if (drawing != null)
        {
            long id = fading ? marking.addFadingDrawing(data.getParticipantId(), 0) : marking.addDrawing(data.getParticipantId(), 0);
            // The same node is stored twice: by participant for point and stop events, and by
            // view-model id for removal.
            drawings.put(data.getParticipantId(), drawing);
            add(id, data.getParticipantId(), drawing);
            marking.onDrawingAdded(id);
            info.show(IntroStep.DRAW);
        }
        return Unit.INSTANCE;
    }

    @Override
    public List<AnchorNode> getAnchorNodes()
    {
        List<AnchorNode> anchors = new ArrayList<>();
        // Walks the whole scene from the root, not only this controller's markers, and collects
        // every AnchorNode the traversal visits.
        factory.getSceneDirector().getRootNode().traverse(node ->
        {
            if (node instanceof AnchorNode)
            {
                anchors.add((AnchorNode) node);
            }
            return Unit.INSTANCE;
        });
        return anchors;
    }
}
