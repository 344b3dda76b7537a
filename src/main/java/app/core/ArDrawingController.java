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
    public Function1<? super ShapeType, Unit> onShapeDetected;
    public final Map<Drawing, List<PointF>> pointsByDrawing;
    public final boolean shapeDetection;
    public final TextCreatorAR textCreatorAR;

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

    public ArDrawingController(Context context, ArSceneDirector2 sceneDirector, ArrowCreatorAR arrowCreatorAR, TextCreatorAR textCreatorAR, GifCreatorAR gifCreatorAR, DrawingCreatorAR drawingCreatorAR, PointerCreator pointerCreator, boolean z, boolean z2) {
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
        this.arrowDetection = z;
        this.shapeDetection = z2;
        sceneDirector.setArFlags(z, false);
        this.pointsByDrawing = new LinkedHashMap<>();
    }

    @Override
    public void moveMarker(Draggable draggableMarker, float f, float f2, AnchorNodesProvider anchorNodesProvider) {
        Intrinsics.checkNotNullParameter(draggableMarker, "draggableMarker");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        if (this.arSceneDirector.isArReady()) {
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            if (currentFrame != null) {
                ArPlacementHelper.PositionRules arHandler = getArHandler(draggableMarker);
                ArPlacementHelper placementHelper = ArPlacementHelper.INSTANCE;
                Pose computeDropPose = placementHelper.computeDropPose(arHandler, f, f2, currentFrame, this.arSceneDirector);
                if (computeDropPose != null && !placementHelper.placeAtPose(computeDropPose, draggableMarker, this.arSceneDirector, anchorNodesProvider)) {
                    throw new DragFailedException();
                }
                return;
            }
            return;
        }
        super.moveMarker(draggableMarker, f, f2, anchorNodesProvider);
    }

    @Override
    public boolean finishDrawing(Drawing drawing, float f, float f2, AnchorNodesProvider anchorNodesProvider, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(drawing, "drawing");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        boolean finishDrawing = super.finishDrawing(drawing, f, f2, anchorNodesProvider, z, z2);
        if (finishDrawing) {
            SceneNode sceneNode = null;
            List<PointF> list = this.pointsByDrawing.get(drawing);
            Vector3 lastPoint = drawing.getLastPoint();
            if (list != null) {
                list.add(new PointF(f, f2));
            }
            Pair<List<Vector3>, Boolean> resolveDrawingShape = resolveDrawingShape(lastPoint, drawing, list, z2);
            if (!resolveDrawingShape.getFirst().isEmpty()) {
                boolean isArReady = this.arSceneDirector.isArReady();
                TrackingState trackingState = TrackingState.TRACKING;
                if (isArReady) {
                    Frame currentFrame = this.arSceneDirector.getCurrentFrame();
                    Camera camera = currentFrame == null ? null : currentFrame.getCamera();
                    if ((camera == null ? null : camera.getTrackingState()) == trackingState) {
                        ArCamera arCamera = this.arSceneDirector.getArCamera();
                        Quaternion rotation = Quaternion.Companion.fromRotation(arCamera.getRotation(), 0.0f);
                        Pose pose = new Pose(new float[]{lastPoint.getX(), lastPoint.getY(), lastPoint.getZ()}, new float[]{rotation.getX(), rotation.getY(), rotation.getZ(), rotation.getW()});
                        sceneNode = ArPlacementHelper.INSTANCE.findOrCreateAnchorNode(pose, this.arSceneDirector, anchorNodesProvider);
                        if (sceneNode == null) {
                            return finishDrawing;
                        }
                    }
                }
                drawing.applyShape(sceneNode, resolveDrawingShape.getFirst(), resolveDrawingShape.getSecond().booleanValue());
            }
        }
        this.pointsByDrawing.remove(drawing);
        return finishDrawing;
    }

    @Override
    public Drawing createDrawing(float f, float f2, ColorCode defaultColorCode, ColorCode selectedColorCode, MarkerType markerType, AnchorNodesProvider anchorNodesProvider, boolean z) {
        Drawing createDrawing;
        Intrinsics.checkNotNullParameter(defaultColorCode, "defaultColorCode");
        Intrinsics.checkNotNullParameter(selectedColorCode, "selectedColorCode");
        Intrinsics.checkNotNullParameter(markerType, "markerType");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        if (this.arSceneDirector.isArReady()) {
            ArCamera arCamera = this.arSceneDirector.getArCamera();
            ArDepthWrapper depthWrapper = this.arSceneDirector.getDepthWrapper();
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            createDrawing = currentFrame == null ? null : this.drawingCreatorAR.createDrawing(f, f2, defaultColorCode, selectedColorCode, currentFrame, arCamera, depthWrapper, markerType, this.arSceneDirector, anchorNodesProvider);
            if (createDrawing != null && markerType == MarkerType.IndicatedDrawing) {
                SceneNode attachItemIdLabel = attachTextIndicator(createDrawing, depthWrapper, arCamera);
                if (attachItemIdLabel != null) {
                    attachItemIdLabel.setScale(new Vector3(0.1f));
                    attachItemIdLabel.setTransform(MarkerTransforms.INSTANCE.computeTransform(attachItemIdLabel, arCamera, true));
                }
            }
        } else {
            createDrawing = super.createDrawing(f, f2, defaultColorCode, selectedColorCode, markerType, anchorNodesProvider, z);
        }
        if (z) {
            applyArFlags(createDrawing != null);
        }
        if (createDrawing != null && !this.pointsByDrawing.containsKey(createDrawing)) {
            this.pointsByDrawing.put(createDrawing, CollectionsKt.mutableListOf(new PointF[]{new PointF(f, f2)}));
        }
        return createDrawing;
    }

    @Override
    public void updateDrawing(Drawing drawing, float f, float f2, boolean z) {
        Intrinsics.checkNotNullParameter(drawing, "drawing");
        List<PointF> list = this.pointsByDrawing.get(drawing);
        if (list != null) {
            list.add(new PointF(f, f2));
        }
        if (this.arSceneDirector.isArReady()) {
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            if (currentFrame != null) {
                this.drawingCreatorAR.updateDrawing(drawing, f, f2, currentFrame, z);
                return;
            }
            return;
        }
        super.updateDrawing(drawing, f, f2, z);
    }

    @Override
    public void dropMarker(Draggable draggableMarker, float f, float f2) {
        Intrinsics.checkNotNullParameter(draggableMarker, "draggableMarker");
        if (this.arSceneDirector.isArReady()) {
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            if (currentFrame != null) {
                ArPlacementHelper.PositionRules arHandler = getArHandler(draggableMarker);
                ArPlacementHelper placementHelper = ArPlacementHelper.INSTANCE;
                placementHelper.dragToHit(arHandler, draggableMarker, f, f2, currentFrame, this.arSceneDirector);
                return;
            }
            return;
        }
        super.dropMarker(draggableMarker, f, f2);
    }

    @Override
    public ArrowNode createArrowMarker(float f, float f2, int i, ColorCode defaultColorCode, ColorCode selectedColorCode, MarkerType markerType, AnchorNodesProvider anchorNodesProvider, boolean z) {
        Intrinsics.checkNotNullParameter(defaultColorCode, "defaultColorCode");
        Intrinsics.checkNotNullParameter(selectedColorCode, "selectedColorCode");
        Intrinsics.checkNotNullParameter(markerType, "markerType");
        Intrinsics.checkNotNullParameter(anchorNodesProvider, "anchorNodesProvider");
        TextureAtlas.AtlasRegion arrowIcon = getIconAtlas().getRegion(IconId.ARROW_PILOT);
        ArrowNode arrowNode = null;
        if (arrowIcon == null) {
            return null;
        }
        if (this.arSceneDirector.isArReady()) {
            Frame currentFrame = this.arSceneDirector.getCurrentFrame();
            if (currentFrame != null) {
                ArCamera arCamera = this.arSceneDirector.getArCamera();
                ArDepthWrapper depthWrapper = this.arSceneDirector.getDepthWrapper();
                arrowNode = this.arrowCreatorAR.createArrow(f, f2, defaultColorCode, selectedColorCode, currentFrame, arrowIcon, getTextureLoader().getTextureCache(), arCamera, depthWrapper, markerType, this.arSceneDirector, anchorNodesProvider);
                if (arrowNode != null) {
                    if (arrowNode.isAttached()) {
                        arrowNode.resetAnchor();
                    } else if (markerType == MarkerType.NumberedArrow) {
                        attachNumberLabels(arrowNode, i, arCamera, depthWrapper);
                        attachTextIndicator(arrowNode, depthWrapper, arCamera);
                    }
                    arrowNode.setTransform(MarkerTransforms.INSTANCE.computeTransform(arrowNode, arCamera, true));
                }
            }
        } else {
            arrowNode = super.createArrowMarker(f, f2, i, defaultColorCode, selectedColorCode, markerType, anchorNodesProvider, z);
        }
        if (z) {
            applyArFlags(arrowNode != null);
        }
        return arrowNode;
    }

    public final ShapeDetector.Result toShapeResult(List<? extends PointF> list) {
        ShapeDetector.Result result = new ShapeDetector.Result(ShapeType.NONE, null);
        return list == null ? result : ShapeDetector.INSTANCE.detectShape(list);
    }

    public final ArPlacementHelper.PositionRules getArHandler(Draggable draggable) {
        if (draggable.getBinding() instanceof ArBinding) {
            return this.arrowCreatorAR;
        }
        throw new IllegalArgumentException("Moving an unknown DraggableMarker");
    }

    public final Pair<List<Vector3>, Boolean> resolveDrawingShape(Vector3 vector3, Drawing drawing, List<? extends PointF> list, boolean z) {
        List<Vector3> points = drawing.getPoints();
        DrawingCreatorAR.Result result = new DrawingCreatorAR.Result(false, points);
        DrawingCreatorAR.Result result2 = new DrawingCreatorAR.Result(false, points);
        ShapeDetector.Result result3 = new ShapeDetector.Result(ShapeType.NONE, CollectionsKt.emptyList());
        if (!drawing.isFinished() && drawing.getPointCount() < 300) {
            if (this.arSceneDirector.isArReady()) {
                result = this.drawingCreatorAR.processPoints(points, vector3, this.arSceneDirector);
                if (result.isChanged()) {
                    drawing.setSnapEnabled(false);
                }
                points = result.getPoints();
            }
            if (z || this.shapeDetection) {
                ShapeDetector.Result shapeResult = toShapeResult(list);
                drawing.setShapeType(shapeResult.getShape());
                Function1<? super ShapeType, Unit> function1 = this.onShapeDetected;
                if (function1 != null) {
                    function1.invoke(shapeResult.getShape());
                }
                result2 = this.drawingCreatorAR.buildShapeResult(drawing.getCorners(), result.getPoints(), this.arSceneDirector.getArCamera(), shapeResult);
                result3 = shapeResult;
            }
        }
        if (result2.isChanged()) {
            drawing.setPoints(points);
            return new Pair<>(result2.getPoints(), Boolean.valueOf(result3.getShape().isRecognized()));
        } else if (result.isChanged()) {
            return new Pair<>(result.getPoints(), Boolean.FALSE);
        } else {
            return new Pair<>(CollectionsKt.emptyList(), Boolean.FALSE);
        }
    }

    public final void applyArFlags(boolean z) {
        boolean z2 = !z;
        boolean z3 = this.arrowDetection || z2;
        this.arSceneDirector.setArFlags(z3, z2);
    }

    @Override
    public void setShapeDetectedListener(Function1<? super ShapeType, Unit> onShapeDetected) {
        Intrinsics.checkNotNullParameter(onShapeDetected, "onShapeDetected");
        this.onShapeDetected = onShapeDetected;
    }
}
