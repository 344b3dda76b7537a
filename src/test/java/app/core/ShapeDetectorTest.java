/*
 * Checks ShapeDetector's classification on generated point lists. Ellipses are centred at (500,
 * 500) with 41 points, and polygons have 20 points per side plus an end point near the start. The
 * detector returns a result holding the shape type and corner points. A half ellipse must classify
 * as NONE.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A finished stroke is classified as line, circle, oval, square or rectangle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShapeDetectorTest
{
    /**
     * i runs 0 to 40, giving 41 points. The first and last points coincide at angle 0 and 2π, so
     * the stroke closes on itself.
     */
    private static List<PointF> ellipse(float rx, float ry)
    {
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i <= 40; i++)
        {
            double a = 2 * Math.PI * i / 40;
            points.add(new PointF((float) (500 + rx * Math.cos(a)), (float) (500 + ry * Math.sin(a))));
        }
        return points;
    }

    /** A closed polygon through the corners, 20 points a side. */
    private static List<PointF> polygon(float[]... corners)
    {
        List<PointF> points = new ArrayList<>();
        for (int c = 0; c < corners.length; c++)
        {
            float[] from = corners[c];
            float[] to = corners[(c + 1) % corners.length];
            for (int i = 0; i < 20; i++)
            {
                points.add(new PointF(from[0] + (to[0] - from[0]) * i / 20, from[1] + (to[1] - from[1]) * i / 20));
            }
        }
        // The stroke ends 2 pixels below the first corner, so it closes near the start but not
        // exactly on it.
        points.add(new PointF(corners[0][0], corners[0][1] + 2));
        return points;
    }

    private static ShapeType detect(List<PointF> points)
    {
        return ShapeDetector.INSTANCE.detectShape(points).getShape();
    }

    @Test
    public void classifiesStrokes()
    {
        List<PointF> line = new ArrayList<>();
        for (int i = 0; i < 20; i++)
        {
            // Twenty points on a straight line rising 5 for every 10 across.
            line.add(new PointF(100 + 10 * i, 200 + 5 * i));
        }
        assertEquals(ShapeType.LINE, detect(line));
        assertEquals(ShapeType.CIRCLE, detect(ellipse(200, 200)));
        assertEquals(ShapeType.OVAL, detect(ellipse(300, 100)));
        assertEquals(ShapeType.SQUARE, detect(polygon(new float[]{100, 100}, new float[]{400, 100}, new float[]{400, 400}, new float[]{100, 400})));
        // The sides are 600 by 250, compared with 300 by 300 for the square above.
        assertEquals(ShapeType.RECTANGLE, detect(polygon(new float[]{100, 100}, new float[]{700, 100}, new float[]{700, 350}, new float[]{100, 350})));
        ShapeDetector.Result square = ShapeDetector.INSTANCE.detectShape(polygon(new float[]{100, 100}, new float[]{400, 100}, new float[]{400, 400}, new float[]{100, 400}));
        assertEquals(4, square.getCornerPoints().size());
        // The first 21 of the 41 points go from angle 0 to π, which is an open half ellipse.
        assertEquals(ShapeType.NONE, detect(ellipse(200, 200).subList(0, 21)));
    }
}
