/*
 * Draws a shape at a resolved corner size. drawShapeInRect computes the size for rect through
 * CornerSize and forwards it to drawShape, which in this class only throws.
 */
package app.core;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class ShapeRenderer {

    public void drawShape(ShapePath shape, float centerX, float centerY, float size) {
        throw null;
    }

    /**
     * drawableId and drawableTintList are passed straight through as drawShape's centerX and
     * centerY.
     */
    public void drawShapeInRect(ShapePath shape, float drawableId, float drawableTintList, RectF rect, CornerSize style) {
        drawShape(shape, drawableId, drawableTintList, style.getCornerSize(rect));
    }
}
