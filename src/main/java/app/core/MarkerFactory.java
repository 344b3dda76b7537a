/*
 * Declares how a scene's markers are made and changed: pointer animations with a finish callback,
 * arrow markers with a number and default and selected colours, drawings that are created, updated
 * with points and finished, and labels. It also moves and drops draggable markers, and
 * setShapeDetectedListener takes the function told of each detected shape type.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Creates and moves the marker nodes of a scene (arrows, pointer animations, drawings, labels).
 */
public interface MarkerFactory
{
    SceneDirector2 getSceneDirector();

    AnimatedNode createPointerAnimation(float x, float y, ColorCode colorCode, Function1<? super AnimatedNode, Unit> onAnimationFinished);

    ArrowNode createArrowMarker(float x, float y, int number, ColorCode defaultColorCode, ColorCode selectedColorCode, MarkerType markerType, AnchorNodesProvider anchorNodesProvider, boolean locked);

    void setShapeDetectedListener(Function1<? super ShapeType, Unit> onShapeDetected);

    void moveMarker(Draggable draggableMarker, float x, float y, AnchorNodesProvider anchorNodesProvider);

    void dropMarker(Draggable draggableMarker, float x, float y);

    Drawing createDrawing(float x, float y, ColorCode defaultColorCode, ColorCode selectedColorCode, MarkerType markerType, AnchorNodesProvider anchorNodesProvider, boolean locked);

    void updateDrawing(Drawing drawing, float x, float y, boolean preserveScale);

    boolean finishDrawing(Drawing drawing, float x, float y, AnchorNodesProvider anchorNodesProvider, boolean useAnchorAlignedAsHorizontal, boolean locked);

    TextNode createLabel(String name, ColorCode colorCode);
}
