/*
 * Routes marker and freehand-drawing requests to the AR creators while the scene director reports
 * AR as ready, and otherwise falls back to the inherited screen-based behaviour. For each drawing
 * it keeps the raw screen touches in pointsByDrawing. createDrawing stores the first touch,
 * updateDrawing and finishDrawing append to it, and finishDrawing drops the entry once it has
 * resolved the final shape. resolveDrawingShape combines AR point processing with optional shape
 * detection and reports the detected shape to the onShapeDetected listener. applyArFlags adjusts
 * the director's flags after locked creations, and dragging relies on getArHandler to choose the
 * placement rules.
 */
package app.core;

import android.content.Context;
import android.graphics.PointF;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArDrawingController extends SceneMarkerFactory {
    public static final Companion Companion = new Companion(null);
    public final ArSceneDirector2 arSceneDirector;
    public final ArrowCreatorAR arrowCreatorAR;
    public final boolean arrowDetection;
    public final DrawingCreatorAR drawingCreatorAR;
    public final GifCreatorAR gifCreatorAR;
    /**
     * Optional listener that gets the detected shape type each time detection runs; it stays null,
     * and is skipped, until setShapeDetectedListener is called.
     */
    public Function1<? super ShapeType, Unit> onShapeDetected;
    /**
     * Screen touch points for each drawing, keyed by the Drawing object; createDrawing adds an
     * entry and finishDrawing removes it at its end, while updateDrawing only appends when an
     * entry exists.
     */
    public final Map<Drawing, List<PointF>> pointsByDrawing;
    public final boolean shapeDetection;
    public final TextCreatorAR textCreatorAR;

    /**
     * Thrown by moveMarker when a drop pose was found but placing the marker there produced
     * neither a new nor a reused anchor.
     */
    public static final class DragFailedException extends IllegalStateException {
        public DragFailedException() {
            super("Dragging a marker failed to create a new or reuse an anchor");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ArDrawingController(Context context, ArSceneDirector2 sceneDirector, ArrowCreatorAR arrowCreatorAR, TextCreatorAR textCreatorAR, GifCreatorAR gifCreatorAR, DrawingCreatorAR drawingCreatorAR, PointerCreator pointerCreator, boolean arrowDetection, boolean shapeDetection) {
        super(context, sceneDirector, arrowCreatorAR, textCreatorAR, gifCreatorAR, drawingCreatorAR, pointerCreator);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sceneDirector, "sceneDirector");
        Intrinsics.checkNotNullParameter(arrowCreatorAR, "arrowCreatorAR");
        Intrinsics.checkNotNullParameter(textCreatorAR, "textCreatorAR");
        Intrinsics.checkNotNullParameter(gifCreatorAR, "gifCreatorAR");
        Intrinsics.checkNotNullParameter(drawingCreatorAR, "drawingCreatorAR");
        Intrinsics.checkNotNullParameter(pointerCreator, "pointerCreator");
        this.arSceneDirector = sceneDirector;
        this.arrowCreatorAR = arrowCreatorAR;
        this.textCreatorAR = textCreatorAR;
        this.gifCreatorAR = gifCreatorAR;
        this.drawingCreatorAR = drawingCreatorAR;
        this.arrowDetection = arrowDetection;
        this.shapeDetection = shapeDetection;
        // Starts with the second flag off and the first following arrowDetection; applyArFlags
        // changes both later, after locked creations.
        sceneDirector.setArFlags(arrowDetection, false);
        this.pointsByDrawing = new LinkedHashMap<>();
    }

    @Override
    public void moveMarker(Draggable draggableMarker, float x, float y, AnchorNodesProvider anchorNodesProvider) {
        Intrinsics.checkNotNullParameter(draggableMarker, "draggableMarker");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        // In AR mode a missing frame makes the move a no-op rather than falling back to the
        // screen-based move.
        if (this.arSceneDirector.isArReady()) {
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            if (currentFrame != null) {
                // getArHandler throws IllegalArgumentException for markers whose binding is not an
                // ArBinding.
                ArPlacementHelper.PositionRules arHandler = getArHandler(draggableMarker);
                ArPlacementHelper placementHelper = ArPlacementHelper.INSTANCE;
                Pose computeDropPose = placementHelper.computeDropPose(arHandler, x, y, currentFrame, this.arSceneDirector);
                // A null drop pose is silently ignored; only a pose that cannot be placed throws.
                if (computeDropPose != null && !placementHelper.placeAtPose(computeDropPose, draggableMarker, this.arSceneDirector, anchorNodesProvider)) {
                    throw new DragFailedException();
                }
                return;
            }
            return;
        }
        super.moveMarker(draggableMarker, x, y, anchorNodesProvider);
    }

    @Override
    public boolean finishDrawing(Drawing drawing, float x, float y, AnchorNodesProvider anchorNodesProvider, boolean useAnchorAlignedAsHorizontal, boolean locked) {
        Intrinsics.checkNotNullParameter(drawing, "drawing");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        // The superclass decides whether the drawing is complete, and shape resolution only runs
        // when it returns true.
        boolean finishDrawing = super.finishDrawing(drawing, x, y, anchorNodesProvider, useAnchorAlignedAsHorizontal, locked);
        if (finishDrawing) {
            SceneNode sceneNode = null;
            List<PointF> list = this.pointsByDrawing.get(drawing);
            Vector3 lastPoint = drawing.getLastPoint();
            // The final touch is appended so that shape detection sees the whole stroke.
            if (list != null) {
                list.add(new PointF(x, y));
            }
            // The locked flag is passed as detectShape, so locked drawings get shape detection
            // even when shapeDetection is off.
            Pair<List<Vector3>, Boolean> resolveDrawingShape = resolveDrawingShape(lastPoint, drawing, list, locked);
            // An empty list means neither AR processing nor shape building changed the points, so
            // no shape is applied.
            if (!resolveDrawingShape.getFirst().isEmpty()) {
                boolean isArReady = this.arSceneDirector.isArReady();
                TrackingState trackingState = TrackingState.TRACKING;
                if (isArReady) {
                    Frame currentFrame = this.arSceneDirector.getCurrentFrame();
                    Camera camera = currentFrame == null ? null : currentFrame.getCamera();
                    // An anchor is only sought while the camera is tracking; otherwise sceneNode
                    // stays null and applyShape receives null.
                    if ((camera == null ? null : camera.getTrackingState()) == trackingState) {
                        ArCamera arCamera = this.arSceneDirector.getArCamera();
                        Quaternion rotation = Quaternion.Companion.fromRotation(arCamera.getRotation(), 0.0f);
                        // The Pose is built from a translation at the drawing's last point (x, y,
                        // z) and a rotation quaternion ordered x, y, z, w that comes from the
                        // camera rotation.
                        Pose pose = new Pose(new float[]{lastPoint.getX(), lastPoint.getY(), lastPoint.getZ()}, new float[]{rotation.getX(), rotation.getY(), rotation.getZ(), rotation.getW()});
                        sceneNode = ArPlacementHelper.INSTANCE.findOrCreateAnchorNode(pose, this.arSceneDirector, anchorNodesProvider);
                        // If no anchor node can be found or created, the shape is not applied and
                        // the method returns before the map entry is removed.
                        if (sceneNode == null) {
                            return finishDrawing;
                        }
                    }
                }
                drawing.applyShape(sceneNode, resolveDrawingShape.getFirst(), resolveDrawingShape.getSecond().booleanValue());
            }
        }
        // The entry is cleared whether or not the drawing finished, so a stroke that the
        // superclass rejects also loses its recorded touches.
        this.pointsByDrawing.remove(drawing);
        return finishDrawing;
    }

    @Override
    public Drawing createDrawing(float x, float y, ColorCode defaultColorCode, ColorCode selectedColorCode, MarkerType markerType, AnchorNodesProvider anchorNodesProvider, boolean locked) {
        Drawing createDrawing;
        Intrinsics.checkNotNullParameter(defaultColorCode, "defaultColorCode");
        Intrinsics.checkNotNullParameter(selectedColorCode, "selectedColorCode");
        Intrinsics.checkNotNullParameter(markerType, "markerType");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        if (this.arSceneDirector.isArReady()) {
            ArCamera arCamera = this.arSceneDirector.getArCamera();
            ArDepthWrapper depthWrapper = this.arSceneDirector.getDepthWrapper();
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            // Without a current frame the AR path yields null instead of using the screen-based
            // fallback.
            createDrawing = currentFrame == null ? null : this.drawingCreatorAR.createDrawing(x, y, defaultColorCode, selectedColorCode, currentFrame, arCamera, depthWrapper, markerType, this.arSceneDirector, anchorNodesProvider);
            // Only IndicatedDrawing markers get a text indicator, which is scaled to 0.1 on every
            // axis and given a transform computed from the AR camera.
            if (createDrawing != null && markerType == MarkerType.IndicatedDrawing) {
                SceneNode attachItemIdLabel = attachTextIndicator(createDrawing, depthWrapper, arCamera);
                if (attachItemIdLabel != null) {
                    attachItemIdLabel.setScale(new Vector3(0.1f));
                    attachItemIdLabel.setTransform(MarkerTransforms.INSTANCE.computeTransform(attachItemIdLabel, arCamera, true));
                }
            }
        } else {
            createDrawing = super.createDrawing(x, y, defaultColorCode, selectedColorCode, markerType, anchorNodesProvider, locked);
        }
        // Flags only change for locked creations, and placed reports whether a drawing was
        // actually created.
        if (locked) {
            applyArFlags(createDrawing != null);
        }
        // The starting touch is stored once; a drawing that is already tracked keeps its existing
        // point list.
        if (createDrawing != null && !this.pointsByDrawing.containsKey(createDrawing)) {
            this.pointsByDrawing.put(createDrawing, CollectionsKt.mutableListOf(new PointF[]{new PointF(x, y)}));
        }
        return createDrawing;
    }

    @Override
    public void updateDrawing(Drawing drawing, float x, float y, boolean preserveScale) {
        Intrinsics.checkNotNullParameter(drawing, "drawing");
        // The touch is recorded before the AR check, so it is kept even when the frame is missing
        // and nothing is drawn.
        List<PointF> list = this.pointsByDrawing.get(drawing);
        if (list != null) {
            list.add(new PointF(x, y));
        }
        if (this.arSceneDirector.isArReady()) {
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            if (currentFrame != null) {
                this.drawingCreatorAR.updateDrawing(drawing, x, y, currentFrame, preserveScale);
                return;
            }
            return;
        }
        super.updateDrawing(drawing, x, y, preserveScale);
    }

    @Override
    public void dropMarker(Draggable draggableMarker, float x, float y) {
        Intrinsics.checkNotNullParameter(draggableMarker, "draggableMarker");
        // Uses the same handler selection as moveMarker, and a missing frame in AR mode makes the
        // drop a no-op.
        if (this.arSceneDirector.isArReady()) {
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            if (currentFrame != null) {
                ArPlacementHelper.PositionRules arHandler = getArHandler(draggableMarker);
                ArPlacementHelper placementHelper = ArPlacementHelper.INSTANCE;
                placementHelper.dragToHit(arHandler, draggableMarker, x, y, currentFrame, this.arSceneDirector);
                return;
            }
            return;
        }
        super.dropMarker(draggableMarker, x, y);
    }

    @Override
    public ArrowNode createArrowMarker(float x, float y, int number, ColorCode defaultColorCode, ColorCode selectedColorCode, MarkerType markerType, AnchorNodesProvider anchorNodesProvider, boolean locked) {
        Intrinsics.checkNotNullParameter(defaultColorCode, "defaultColorCode");
        Intrinsics.checkNotNullParameter(selectedColorCode, "selectedColorCode");
        Intrinsics.checkNotNullParameter(markerType, "markerType");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        TextureAtlas.AtlasRegion arrowIcon = getIconAtlas().getRegion(IconId.ARROW_PILOT);
        ArrowNode arrowNode = null;
        // Without the arrow icon region no arrow can be built, so the method returns null before
        // touching the AR flags, even when locked is set.
        if (arrowIcon == null) {
            return null;
        }
        if (this.arSceneDirector.isArReady()) {
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            if (currentFrame != null) {
                ArCamera arCamera = this.arSceneDirector.getArCamera();
                ArDepthWrapper depthWrapper = this.arSceneDirector.getDepthWrapper();
                arrowNode = this.arrowCreatorAR.createArrow(x, y, defaultColorCode, selectedColorCode, currentFrame, arrowIcon, getTextureLoader().getTextureCache(), arCamera, depthWrapper, markerType, this.arSceneDirector, anchorNodesProvider);
                if (arrowNode != null) {
                    // An arrow that is already attached only has its anchor reset; a new
                    // NumberedArrow gets number labels and a text indicator instead.
                    if (arrowNode.isAttached()) {
                        arrowNode.resetAnchor();
                    } else if (markerType == MarkerType.NumberedArrow) {
                        attachNumberLabels(arrowNode, number, arCamera, depthWrapper);
                        attachTextIndicator(arrowNode, depthWrapper, arCamera);
                    }
                    // Every arrow returned by the AR creator gets its transform recomputed against
                    // the current camera.
                    arrowNode.setTransform(MarkerTransforms.INSTANCE.computeTransform(arrowNode, arCamera, true));
                }
            }
        } else {
            arrowNode = super.createArrowMarker(x, y, number, defaultColorCode, selectedColorCode, markerType, anchorNodesProvider, locked);
        }
        if (locked) {
            applyArFlags(arrowNode != null);
        }
        return arrowNode;
    }

    public final ShapeDetector.Result toShapeResult(List<? extends PointF> list) {
        ShapeDetector.Result result = new ShapeDetector.Result(ShapeType.NONE, null);
        // A null point list yields ShapeType.NONE with null points instead of calling the
        // detector.
        return list == null ? result : ShapeDetector.INSTANCE.detectShape(list);
    }

    /**
     * Every ArBinding marker uses the arrow creator's placement rules, whatever kind of marker it
     * is; any other binding is rejected.
     */
    public final ArPlacementHelper.PositionRules getArHandler(Draggable draggable) {
        if (draggable.getBinding() instanceof ArBinding) {
            return this.arrowCreatorAR;
        }
        throw new IllegalArgumentException("Moving an unknown DraggableMarker");
    }

    /**
     * Returns the points to apply and whether the shape was recognised, or an empty list when
     * nothing changed. Finished drawings and drawings with 300 or more points are skipped, so both
     * results keep the original points and are reported as unchanged.
     */
    public final Pair<List<Vector3>, Boolean> resolveDrawingShape(Vector3 lastPoint, Drawing drawing, List<? extends PointF> list, boolean detectShape) {
        List<Vector3> points = drawing.getPoints();
        DrawingCreatorAR.Result result = new DrawingCreatorAR.Result(false, points);
        DrawingCreatorAR.Result result2 = new DrawingCreatorAR.Result(false, points);
        ShapeDetector.Result result3 = new ShapeDetector.Result(ShapeType.NONE, CollectionsKt.emptyList());
        if (!drawing.isFinished() && drawing.getPointCount() < 300) {
            if (this.arSceneDirector.isArReady()) {
                result = this.drawingCreatorAR.processPoints(points, lastPoint, this.arSceneDirector);
                // Once AR processing has changed the points, snapping is switched off for this
                // drawing.
                if (result.isChanged()) {
                    drawing.setSnapEnabled(false);
                }
                points = result.getPoints();
            }
            // Detection runs when either the caller asks for it or it is enabled for the
            // controller, and it does not need AR to be ready.
            if (detectShape || this.shapeDetection) {
                ShapeDetector.Result shapeResult = toShapeResult(list);
                drawing.setShapeType(shapeResult.getShape());
                Function1<? super ShapeType, Unit> function1 = this.onShapeDetected;
                if (function1 != null) {
                    function1.invoke(shapeResult.getShape());
                }
                // Shapes are built from the drawing's corners and the AR-processed points, which
                // are the original points when AR was not ready.
                result2 = this.drawingCreatorAR.buildShapeResult(drawing.getCorners(), result.getPoints(), this.arSceneDirector.getArCamera(), shapeResult);
                result3 = shapeResult;
            }
        }
        // A changed shape result takes priority and also stores the processed points on the
        // drawing. Otherwise changed AR points are returned as unrecognised, and otherwise an
        // empty list signals that nothing changed.
        if (result2.isChanged()) {
            drawing.setPoints(points);
            return new Pair<>(result2.getPoints(), Boolean.valueOf(result3.getShape().isRecognized()));
        } else if (result.isChanged()) {
            return new Pair<>(result.getPoints(), Boolean.FALSE);
        } else {
            return new Pair<>(CollectionsKt.emptyList(), Boolean.FALSE);
        }
    }

    /**
     * The first flag is on when arrow detection is enabled or nothing was placed, and the second
     * only when nothing was placed. For example, with arrowDetection false, placed true gives
     * (false, false) and placed false gives (true, true).
     */
    public final void applyArFlags(boolean placed) {
        this.arSceneDirector.setArFlags(this.arrowDetection || !placed, !placed);
    }

    @Override
    public void setShapeDetectedListener(Function1<? super ShapeType, Unit> onShapeDetected) {
        // Replaces any earlier listener, and a null listener is rejected.
        Intrinsics.checkNotNullParameter(onShapeDetected, "onShapeDetected");
        this.onShapeDetected = onShapeDetected;
    }
}
