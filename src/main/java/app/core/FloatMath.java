/*
 * Float geometry helpers. maxEdgeLength measures the point's distance to each of the four
 * rectangle corners with distance and keeps the largest with maxOf. lerp interpolates linearly.
 */
package app.core;

public final class FloatMath {

    /**
     * Returns the distance from the point (a, b) to the farthest corner of the given rectangle.
     */
    public static float maxEdgeLength(float a, float b, float left, float top, float right, float bottom) {
        return maxOf(
                distance(a, b, left, top),
                distance(a, b, right, top),
                distance(a, b, right, bottom),
                distance(a, b, left, bottom)
        );
    }

    public static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    /**
     * t=0 gives a and t=1 gives b; for a=0, b=8, t=0.25 the result is 2. A t outside 0..1
     * extrapolates.
     */
    public static float lerp(float a, float b, float t) {
        return (1 - t) * a + t * b;
    }

    public static float maxOf(float a, float b, float c, float d) {
        float max = a;

        // a is kept only when it is strictly greater than the other three; otherwise the largest
        // of b, c and d wins, e.g. (3, 3, 1, 2) yields b = 3.
        if (!(a > b) || !(a > c) || !(a > d)) {
            if (b > c && b > d)
                max = b;
            else if (c > d)
                max = c;
            else
                max = d;
        }
        return max;
    }
}
