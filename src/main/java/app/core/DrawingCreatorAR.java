package app.core;

import com.google.ar.core.Frame;
import com.google.ar.core.Pose;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates drawings in the AR scene: each point where the touched point meets a tracked surface
 * (or at the default distance); a finished stroke is thinned, and a recognised shape replaces it.
 */
public class DrawingCreatorAR extends DrawingCreator
{
    private final ArrowCreatorAR placementRules = new ArrowCreatorAR();
    private ArSceneDirector2 director;

    public Drawing createDrawing(float x, float y, ColorCode defaultColor, ColorCode selectedColor, Frame frame, ArCamera camera,
                                 ArDepthWrapper depth, MarkerType markerType, ArSceneDirector2 director, AnchorNodesProvider anchorNodesProvider)
    {
        this.director = director;
        Drawing drawing = new Drawing(defaultColor, selectedColor, markerType, camera);
        drawing.setBinding(new ArBinding(Pose.IDENTITY));
        updateDrawing(drawing, x, y, frame, false);
        return drawing.getPointCount() == 0 ? null : drawing;
    }

    public void updateDrawing(Drawing drawing, float x, float y, Frame frame, boolean preserveScale)
    {
        Pose pose = director == null ? null : ArPlacementHelper.INSTANCE.computeDropPose(placementRules, x, y, frame, director);
        if (pose != null)
        {
            drawing.addPoint(new Vector3(pose.tx(), pose.ty(), pose.tz()));
        }
    }

    /** The stroke thinned by the point simplifier; changed when points were dropped. */
    public Result processPoints(List<Vector3> points, Vector3 lastPoint, ArSceneDirector2 director)
    {
        PointSimplifier simplifier = new PointSimplifier();
        for (int i = 0; i < points.size(); i++)
        {
            simplifier.addPoint(points.get(i), i == points.size() - 1);
        }
        List<Vector3> simplified = new ArrayList<>(simplifier.getPoints());
        return new Result(simplified.size() < points.size(), simplified);
    }

    /** For a recognised square or rectangle, the corners (closed); else the points unchanged. */
    public Result buildShapeResult(List<Vector3> corners, List<Vector3> points, ArCamera camera, ShapeDetector.Result shape)
    {
        if ((shape.getShape() == ShapeType.SQUARE || shape.getShape() == ShapeType.RECTANGLE) && corners.size() == 4)
        {
            List<Vector3> closed = new ArrayList<>(corners);
            closed.add(corners.get(0));
            return new Result(true, closed);
        }
        return new Result(shape.getShape().isRecognized(), points);
    }

    public static final class Result
    {
        public final boolean changed;
        public final List<Vector3> points;

        public Result(boolean changed, List<Vector3> points)
        {
            this.changed = changed;
            this.points = points;
        }

        public boolean isChanged() { return changed; }

        public List<Vector3> getPoints() { return points; }
    }
}
