/*
 * Holds three mutable points A, B and C, whose setters write into the existing PointF objects
 * instead of replacing them.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public class PointTriple {

    public final PointF pointA;
    public final PointF pointB;
    public final PointF pointC;

    public PointTriple() {
        pointA = new PointF();
        pointB = new PointF();
        pointC = new PointF();
    }

    /**
     * Stores the given points by reference, so the setters change the caller's objects, and a null
     * argument makes the matching setter throw.
     */
    public PointTriple(PointF pointA, PointF pointB, PointF pointC) {
        this.pointA = pointA;
        this.pointB = pointB;
        this.pointC = pointC;
    }

    public void setPointA(float x, float y) {
        pointA.set(x, y);
    }

    public void setPointB(float x, float y) {
        pointB.set(x, y);
    }

    public void setPointC(float x, float y) {
        pointC.set(x, y);
    }

    /**
     * Getters hand out the live objects, so changes made through them show up here.
     */
    public PointF getPointA() {
        return pointA;
    }

    public PointF getPointB() {
        return pointB;
    }

    public PointF getPointC() {
        return pointC;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // The coordinates are passed in the order C, A, B.
        return String.format(
                "",
                pointC.x,
                pointC.y,
                pointA.x,
                pointA.y,
                pointB.x,
                pointB.y
        );
    }

}
