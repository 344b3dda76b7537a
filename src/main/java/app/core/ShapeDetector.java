/*
 * Classifies a touch stroke of screen points as a line, circle, oval, square, rectangle or none,
 * and returns the four corner points for squares and rectangles. detectShape first compares the
 * straight-line span of the stroke with its path length: a ratio near 1 checks for a line, while a
 * ratio below 0.2 with more than four points looks for corners. findCorners prefers the farthest
 * point from the centroid in each quadrant and falls back to the extreme x and y points when those
 * form more right angles. Four straight sides, at least three right angles and four corners lead
 * to a side-length comparison; otherwise strokes with at most one straight side are tested for
 * roundness.
 */
package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeDetector {

    public static final ShapeDetector INSTANCE = new ShapeDetector();

    /**
     * Quadrants around relativeTo in screen coordinates, where y grows downward: 1 is left and
     * above, 2 left and below, 3 right and below, 4 right and above. A point level with the center
     * counts as below, and one directly above or below it counts as right.
     */
    public final int quadrantOf(PointF point, PointF relativeTo) {
        return point.x < relativeTo.x ? point.y < relativeTo.y ? 1 : 2 : point.y < relativeTo.y ? 4 : 3;
    }

    public final Result detectShape(List<? extends PointF> screenTouchPoints) {
        ShapeType type;
        List corners;
        Intrinsics.checkNotNullParameter(screenTouchPoints, "screenTouchPoints");

        ShapeType defaultType = ShapeType.NONE;
        List<? extends PointF> points = CollectionsKt.toList(screenTouchPoints);
        float xSum = 0.0f;
        float ySum = 0.0f;

        for(PointF point : points) {
            xSum += point.x;
            ySum += point.y;
        }

        float xAvg = xSum / (float) points.size();
        float yAvg = ySum / (float) points.size();
        // A stroke of one point, or of points all at the same spot, gives 0 / 0 = NaN here; NaN
        // fails both comparisons below, so the result is NONE. An empty list throws
        // IndexOutOfBoundsException from straightnessRatio.
        double ratio = this.straightnessRatio(points);
        // Only a straight stroke that also passes isClosedLoop is a LINE, and no corners are
        // returned; ratios from 0.2 to 0.98 always end as NONE.
        if (ratio > 0.98) {
            type = this.isClosedLoop(points) ? ShapeType.LINE : defaultType;
            corners = null;
        }
        else {
            if (ratio < 0.2 && points.size() > 4)  {
                Pair<Integer, List<Integer>> res = this.findCorners(points, new PointF(xAvg, yAvg));
                List<Integer> cornerIndices = res.getSecond();
                int rights = res.getFirst().intValue();
                int straight = this.countStraightSides(points, cornerIndices);
                // Failing any of the three corner tests sends the stroke to the round-shape check,
                // but only when at most one side is straight; two or more straight sides give
                // NONE.
                if (straight < 3 || rights < 3 || cornerIndices.size() != 4) {
                    if (straight <= 1) {
                        ArrayList<Float> distances = new ArrayList<>();

                        float totalDistance = 0;

                        // Radii are distances from the centroid divided by the point count; since
                        // every radius is divided by the same count, the ratios compared below are
                        // unaffected.
                        for(PointF point : points) {
                            distances.add(ShapeDetector.INSTANCE
                                    .normalizedDistance(
                                            points.size(),
                                            new PointF(xAvg, yAvg),
                                            point
                                    ));
                            totalDistance += ((Number) CollectionsKt.last(distances)).floatValue();
                        }

                        float meanRadius = (float) (totalDistance / (float) distances.size());

                        Iterator<Float> minIterator = distances.iterator();
                        if (!minIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float minRadius = minIterator.next();
                        while (minIterator.hasNext()) {
                            minRadius = Math.min(minRadius, minIterator.next());
                        }

                        Iterator<Float> maxIterator = distances.iterator();
                        if (!maxIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        float maxRadius = maxIterator.next();
                        while (maxIterator.hasNext()) {
                            maxRadius = Math.max(maxRadius, maxIterator.next());
                        }

                        // Example: a mean radius of 10 gives the band 7 to 13. The stroke is a
                        // CIRCLE when at least 60 percent of radii fall inside that band and the
                        // largest is under 2.5 times the smallest. Otherwise it is an OVAL if the
                        // largest exceeds 1.5 times the smallest, else NONE.
                        double lowerBound = (1 - 0.3) * meanRadius;
                        double upperBound = meanRadius * (1 + 0.3);

                        int withinThresholdCount = 0;

                        for(float distance : distances) {
                            boolean withinThreshold = distance >= lowerBound && distance <= upperBound;
                            if (withinThreshold) {
                                withinThresholdCount++;
                            }
                        }

                        float proportionWithinThreshold = withinThresholdCount / (float) distances.size();

                        if (proportionWithinThreshold >= 0.6
                                && maxRadius < minRadius * 2.5
                        ) {
                            type = ShapeType.CIRCLE;
                        }
                        else if (maxRadius > minRadius * 1.5) {
                            type = ShapeType.OVAL;
                        }
                        else {
                            type = defaultType;
                        }
                    }
                    else {
                        type = defaultType;
                    }
                    corners = null;
                }
                else {
                    // Side lengths in corner order: 0 to 1, 1 to 2, 2 to 3, and 3 back to 0. Each
                    // is divided by the point count, so with 50 points the 2.0 tolerance below
                    // means 100 pixels.
                    float firstAverageDistance = this.normalizedDistance(
                            points.size(),
                            points.get(cornerIndices.get(0)),
                            points.get(cornerIndices.get(1))
                    );
                    float secondAverageDistance = this.normalizedDistance(
                            points.size(),
                            points.get(cornerIndices.get(1)),
                            points.get(cornerIndices.get(2))
                    );
                    float thirdAverageDistance = this.normalizedDistance(
                            points.size(),
                            points.get(cornerIndices.get(2)),
                            points.get(cornerIndices.get(3))
                    );
                    float fourthAverageDistance = this.normalizedDistance(
                            points.size(),
                            points.get(cornerIndices.get(0)),
                            points.get(cornerIndices.get(3))
                    );
                    // SQUARE when both pairs of adjacent sides (first with second, third with
                    // fourth) agree within 2.0; RECTANGLE when both pairs of opposite sides agree
                    // within 4.0.
                    if (Math.abs(firstAverageDistance - secondAverageDistance) < 2.0f && Math.abs(thirdAverageDistance - fourthAverageDistance) < 2.0f) {
                        type = ShapeType.SQUARE;
                    }
                    else if (Math.abs(fourthAverageDistance - secondAverageDistance) < 4.0f && Math.abs(thirdAverageDistance - firstAverageDistance) < 4.0f) {
                        type = ShapeType.RECTANGLE;
                    }
                    else {
                        type = defaultType;
                    }
                    // Corner points are returned in sorted index order, which is the order they
                    // were drawn.
                    if (type == ShapeType.SQUARE || type == ShapeType.RECTANGLE) {
                        corners = CollectionsKt.listOf(
                                new PointF[]{
                                        points.get(cornerIndices.get(0)),
                                        points.get(cornerIndices.get(1)),
                                        points.get(cornerIndices.get(2)),
                                        points.get(cornerIndices.get(3)),
                                }
                        );
                    }
                    else {
                        corners = null;
                    }
                }
            }
            else {
                corners = null;
                type = defaultType;
            }
        }
        Logger.debug(
                "ShapeDetector",
                type + " detected!!"
        );
        return new Result(type, corners);
    }

    /**
     * Angle between lines A–B and A–C from their slopes, using atan((m1 - m2) / (1 + m1 m2)); for
     * a vertical line the raw y difference stands in for the slope. The absolute value lies
     * between 0 and π/2. Perpendicular slopes make the denominator 0, giving an infinite quotient
     * whose atan is π/2.
     */
    public final float angleAt(List<? extends PointF> points, int index, int corner1, int corner2) {
        PointF A = points.get(index);
        PointF B = points.get(corner1);
        PointF C = points.get(corner2);

        boolean isVerticalABx = A.x == B.x;

        float slopeAB;

        if (isVerticalABx) {
            slopeAB = A.y - B.y;
        }
        else {
            slopeAB = (A.y - B.y) / (A.x - B.x);
        }
        boolean isVerticalACx = A.x == C.x;

        float slopeAC = A.y - C.y;

        if (!isVerticalACx) {
            slopeAC /= A.x - C.x;
        }
        return Math.abs(
                (float) Math.atan((slopeAB - slopeAC) / (1 + slopeAB * slopeAC))
        );
    }

    /**
     * The range is in radians, about 75.6 to 104.3 degrees; since angleAt never exceeds π/2 ≈
     * 1.571, only the lower bound excludes angles.
     */
    public final boolean isRightAngle(float angle) {
        return 1.32 <= (double)angle && (double) angle <= 1.82;
    }

    public final float distance(PointF point1, PointF point2) {
        float squaredXDiff = (float) Math.pow(point1.x - point2.x, 2);

        float squaredYDiff = (float) Math.pow(point1.y - point2.y, 2);

        return (float) Math.sqrt(squaredXDiff + squaredYDiff);
    }

    /**
     * Dividing by the stroke's point count makes every distance threshold depend on it, e.g. 100
     * pixels over 50 points is 2.0.
     */
    public final float normalizedDistance(int totalPoints, PointF point1, PointF point2) {
        return this.distance(point1, point2) / (float) totalPoints;
    }

    /** Distance between the end points divided by the length of the whole stroke. */
    public final float straightnessRatio(List<? extends PointF> points) {
        int lastIndex = points.size() - 1;
        float totalDistance = 0.0f;
        for (int i = 0; i < lastIndex; i++) {
            totalDistance += this.distance(
                    points.get(i),
                    points.get(i + 1)
            );
        }
        // A straight stroke gives 1 and one that returns to its start gives a value near 0; the
        // result is NaN when the path length is 0.
        float totalDist = this.distance(points.get(0), (PointF) CollectionsKt.last(points));
        return totalDist / totalDistance;
    }

    /**
     * True only for at least four points that run straight. The first point, a middle point at
     * index size / 2 - 1 (index 4 for 10 points) and the last point must be nearly collinear: the
     * two half spans, truncated to whole numbers, must sum to within 1 of the full span. The
     * straightness ratio must also be above 0.98.
     */
    public final boolean isClosedLoop(List<? extends PointF> points) {
        if (points.size() < 4) {
            return false;
        }
        PointF firstPoint = points.get(0);
        PointF lastPoint = (PointF) CollectionsKt.last(points);
        PointF midPoint = points.get((points.size() / 2) - 1);
        float dist1 = this.normalizedDistance(points.size(), firstPoint, midPoint);
        float dist2 = this.normalizedDistance(points.size(), midPoint, lastPoint);
        float totalDist = this.normalizedDistance(points.size(), firstPoint, lastPoint);
        float ratio = this.straightnessRatio(points);
        double diff = Math.abs((int) (dist1 + dist2) - (int) totalDist);
        return diff <= 1.0
                && (double) ratio > 0.98;
    }

    /**
     * Checks each of the four sides between consecutive corners, with the end index of each
     * subList exclusive; returns 0 unless exactly four corners are given.
     */
    public final int countStraightSides(List<? extends PointF> points, List<Integer> corners) {
        if (corners.size() != 4) {
            return 0;
        }
        int count = 0;
        if (this.isClosedLoop(points.subList(corners.get(0), corners.get(1)))) {
            count++;
        }
        if (this.isClosedLoop(points.subList(corners.get(1), corners.get(2)))) {
            count++;
        }
        if (this.isClosedLoop(points.subList(corners.get(2), corners.get(3)))) {
            count++;
        }
        // The fourth side is the points before the first corner, or, when the first corner is
        // index 0, the points from the last corner to the end of the stroke.
        if (corners.get(0).intValue() != 0 ?
                this.isClosedLoop(
                        points.subList(0, corners.get(0))
                ) :
                this.isClosedLoop(
                        points.subList(
                                corners.get(3),
                                points.size()
                        )
                )
        ) {
            count++;
        }
        return count;
    }

    /**
     * Measures the angle at each corner against its two neighbours in the cyclic order 0, 1, 2, 3.
     */
    public final int countRightAngles(List<? extends PointF> points, List<Integer> corners) {
        if (corners.size() != 4) {
            return 0;
        }
        int count = 0;

        if (this.isRightAngle(this.angleAt(points, corners.get(0), corners.get(1), corners.get(3)))) {
            count++;
        }
        if (this.isRightAngle(this.angleAt(points, corners.get(1), corners.get(0), corners.get(2)))) {
            count++;
        }
        if (this.isRightAngle(this.angleAt(points, corners.get(2), corners.get(1), corners.get(3)))) {
            count++;
        }
        if (this.isRightAngle(this.angleAt(points, corners.get(3), corners.get(0), corners.get(2)))) {
            count++;
        }
        return count;
    }

    /**
     * Indices of the first points reaching minimum x, minimum y, maximum x and maximum y, returned
     * sorted. Strict comparisons keep the earliest index on ties, and one point extreme in two
     * ways appears twice. Needs a non-empty list.
     */
    public final List<Integer> extremePointIndices(List<? extends PointF> points) {
        Pair minXPoint = new Pair<Integer, PointF>(0, points.get(0));
        Pair minYPoint = new Pair<Integer, PointF>(0, points.get(0));
        Pair maxXPoint = new Pair<Integer, PointF>(0, points.get(0));
        Pair maxYPoint = new Pair<Integer, PointF>(0, points.get(0));

        int count = points.size();
        for (int i = 0; i < count; i++) {
            PointF point = points.get(i);
            if (point.x < ((PointF) minXPoint.getSecond()).x) {
                minXPoint = new Pair<Integer, PointF>(i, point);
            }
            if (point.y < ((PointF) minYPoint.getSecond()).y) {
                minYPoint = new Pair<Integer, PointF>(i, point);
            }

            if (point.x > ((PointF) maxXPoint.getSecond()).x) {
                maxXPoint = new Pair<Integer, PointF>(i, point);
            }

            if (point.y > ((PointF) maxYPoint.getSecond()).y) {
                maxYPoint = new Pair<Integer, PointF>(i, point);
            }
        }


        return CollectionsKt.sorted(
                CollectionsKt.listOf(
                        new Integer[]{
                                (Integer) minXPoint.getFirst(),
                                (Integer) minYPoint.getFirst(),
                                (Integer) maxXPoint.getFirst(),
                                (Integer) maxYPoint.getFirst(),
                        }
                )
        );
    }

    /** Picks, farthest first, one point from the center in each quadrant. */
    public final List<Integer> selectCornersByDistance(List<? extends PointF> points, PointF center) {
        List corners = new ArrayList();
        ArrayList<Integer> quadrants = new ArrayList<>();

        List<Object> distancePairs = new ArrayList<>();
        for (int i = 0; i < points.size(); ++i) {
            PointF point = points.get(i);
            distancePairs.add(new Pair<Float, Integer>(distance(center, point), i));
        }

        // DistanceComparator sorts by descending distance, so the first point met in each unused
        // quadrant is its farthest one. The loop stops once all four quadrants are filled, and the
        // result holds fewer than four indices if a quadrant has no point. Sorting at the end puts
        // the indices in drawing order.
        distancePairs = CollectionsKt.sortedWith(distancePairs, new DistanceComparator<>());
        int limit = distancePairs.size();
        for (int i = 0; i < limit; ++i) {
            Pair pair = (Pair) distancePairs.get(i);
            int index = ((Number) pair.getSecond()).intValue();
            PointF point = points.get(index);
            if (this.isNewQuadrant(point, center, quadrants)) {
                quadrants.add(this.quadrantOf(point, center));
                corners.add(index);
            }

            if (quadrants.size() == 4) {
                break;
            }
        }
        quadrants.clear();
        return CollectionsKt.sorted(corners);
    }

    /**
     * The quadrant corners are kept when they give four right angles; otherwise the extreme points
     * are measured and win only with strictly more right angles, so ties keep the quadrant
     * corners. Returns the winning right-angle count with its corners.
     */
    public final Pair<Integer, List<Integer>> findCorners(List<? extends PointF> points, PointF center) {
        List bestCorners = CollectionsKt.emptyList();
        int rightAngles = 0;

        List selectedCorners = this.selectCornersByDistance(points, center);
        List corners = new ArrayList();
        int count = this.countRightAngles(points, selectedCorners);
        if (count < 4) {
            bestCorners = this.extremePointIndices(points);
            rightAngles = this.countRightAngles(points, bestCorners);
        }

        if (count < rightAngles) {
            corners.addAll(bestCorners);
            count = rightAngles;
        }
        else {
            corners.addAll(selectedCorners);
        }
        return new Pair(count, corners);
    }


    public final boolean isNewQuadrant(PointF point, PointF origin, ArrayList<Integer> usedQuadrants) {
        return !usedQuadrants.contains(this.quadrantOf(point, origin));
    }

    /**
     * Shape together with its corner points; detectShape fills cornerPoints only for SQUARE and
     * RECTANGLE and leaves it null otherwise. Equality and hashing use both fields.
     */
    public static final class Result {

        public final ShapeType shape;

        public final List<PointF> cornerPoints;

        public final List<PointF> getCornerPoints() {
            return this.cornerPoints;
        }


        public final ShapeType getShape() {
            return this.shape;
        }

        public Result(ShapeType shape, List<? extends PointF> cornerPoints) {
            Intrinsics.checkNotNullParameter(shape, "shape");
            this.shape = shape;
            this.cornerPoints = (List<PointF>) cornerPoints;
        }


        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShapeDetector.Result)) {
                return false;
            }
            ShapeDetector.Result result = (ShapeDetector.Result) obj;
            if (this.shape != result.shape) {
                return false;
            }
            return Intrinsics.areEqual(this.cornerPoints, result.cornerPoints);
        }


        @Override
        public int hashCode() {
            int result = this.shape.hashCode();
            return (result * 31) + (this.cornerPoints == null ? 0 : this.cornerPoints.hashCode());
        }


        @Override
        public String toString() {
            return "Result(shape=" + this.shape + ", cornerPoints=" + this.cornerPoints + ')';
        }
    }
}
