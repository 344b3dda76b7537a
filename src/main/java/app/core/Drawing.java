package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A free-hand drawing marker: its points in scene units, drawn as a line in its colour; a
 * recognised shape replaces the points by the shape's.
 */
public final class Drawing extends ModelNode
{
    public final ColorCode defaultColor;
    public final ColorCode selectedColor;
    public final MarkerType markerType;
    public final ArCamera camera;
    public List<Vector3> points = new ArrayList<>();
    public List<Vector3> corners = new ArrayList<>();
    public boolean strokeEnded;
    public boolean finished;
    public boolean snapEnabled = true;
    public boolean selected;
    public ShapeType shapeType = ShapeType.NONE;

    public Drawing(ColorCode defaultColor, ColorCode selectedColor, MarkerType markerType, ArCamera camera)
    {
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.markerType = markerType;
        this.camera = camera;
    }

    public void addPoint(Vector3 point)
    {
        if (!strokeEnded)
        {
            points.add(point);
        }
    }

    public List<Vector3> getPoints() { return points; }

    public void setPoints(List<Vector3> points) { this.points = new ArrayList<>(points); }

    public int getPointCount() { return points.size(); }

    public Vector3 getLastPoint() { return points.isEmpty() ? new Vector3() : points.get(points.size() - 1); }

    /** Ends the stroke: no more points are taken (its shape may still be resolved). */
    public void commitStroke() { strokeEnded = true; }

    public boolean isFinished() { return finished; }

    public boolean isFadingMarker() { return markerType == MarkerType.FadingDrawing; }

    public void setSnapEnabled(boolean enabled) { snapEnabled = enabled; }

    public ShapeType getShapeType() { return shapeType; }

    public void setShapeType(ShapeType type) { shapeType = type; }

    public List<Vector3> getCorners() { return corners; }

    public ColorCode getColor() { return selected ? selectedColor : defaultColor; }

    public void setSelected(boolean selected) { this.selected = selected; }

    /** Replaces the points by the shape's, held by the anchor node when one is given; the drawing is then final. */
    public void applyShape(SceneNode anchor, List<Vector3> shapePoints, boolean recognized)
    {
        finished = true;
        points = new ArrayList<>(shapePoints);
        if (!recognized)
        {
            shapeType = ShapeType.NONE;
        }
        if (anchor instanceof AnchorNode)
        {
            setAnchorNode((AnchorNode) anchor);
        }
    }
}
