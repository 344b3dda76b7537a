/*
 * Buffers incoming Vector3 points and thins them with a recursive farthest-point split. addPoint
 * always appends, but only a forced call with more than 10 points beyond the smoothed count runs
 * simplifyBuffer, which simplifies the 10 points before the newest one, splices the result back in
 * their place and appends it to smoothedPoints.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PointSimplifier {
    public static final Companion Companion = new Companion(null);
    public final ArrayList<Vector3> points = new ArrayList<>();
    public final ArrayList<Vector3> smoothedPoints = new ArrayList<>();

    public final void addPoint(Vector3 point, boolean force) {
        points.add(point);
        if (!(points.size() - smoothedPoints.size() > 10) || !force) {
            return;
        }
        simplifyBuffer();
    }

    public final float perpendicularDistance(Vector3 start, Vector3 end,
                                             Vector3 point) {
        Vector3.Companion companion = Vector3.Companion;
        // The cross product's length is a parallelogram area, so dividing by the base gives the
        // height: start (0,0,0), end (2,0,0), point (1,1,0) gives cross (0,0,2), length 2,
        // distance 1.
        return companion.cross(companion.subtract(point, start), companion.subtract(point, end)).length()
                / companion.subtract(end, start).length();
    }

    public final ArrayList<Vector3> simplify(List<Vector3> points) {
        ArrayList<Vector3> simplifiedPoints = new ArrayList<>();
        float maxDistance = 0.0f;
        int index = 0;
        int lastIndex = points.size() - 1;
        for (int i = 0; i < lastIndex - 1; i++) {
            Vector3 first = points.get(0);
            Vector3 last = points.get(lastIndex);
            Vector3 point = points.get(i);
            float distance = perpendicularDistance(first, last, point);
            if (distance > maxDistance) {
                index = i;
                maxDistance = distance;
            }
        }
        // If no point lies farther than 0.005 from the chord, all are kept; otherwise the sublists
        // before and after the farthest point are simplified, and neither includes that point or
        // the last point.
        if (maxDistance > 0.005F) {
            ArrayList<Vector3> list1 = simplify(points.subList(0, index));
            ArrayList<Vector3> list2 = simplify(points.subList(index + 1, lastIndex));
            simplifiedPoints.addAll(list1);
            simplifiedPoints.addAll(list2);
        } else {
            simplifiedPoints.addAll(points);
        }
        return simplifiedPoints;
    }

    public final void simplifyBuffer() {
        // With 12 points this covers indices 1 to 10, leaving the first and the newest point out.
        List<Vector3> pointsToSimplify = points.subList(points.size() - 10 - 1, points.size() - 1);
        ArrayList<Vector3> simplified = simplify(pointsToSimplify);
        points.subList(points.size() - 10 - 1, points.size() - 1).clear();
        // Inserting at size - 1 places the simplified run just before the newest point.
        points.addAll(points.size() - 1, simplified);
        smoothedPoints.addAll(simplified);
    }

    public final ArrayList<Vector3> getPoints() {
        return this.points;
    }

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
