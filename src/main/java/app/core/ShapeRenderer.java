package app.core;

import android.graphics.RectF;

public class ShapeRenderer {

    public void drawShape(PathBuilder shape, float centerX, float centerY, float size) {
        throw null;
    }

    /**
     * style reduces rect to one size. The two float arguments pass through unchanged.
     */
    public void drawShapeInRect(PathBuilder shape, float drawableId, float drawableTintList, RectF rect, RectSize style) {
        drawShape(shape, drawableId, drawableTintList, style.sizeFor(rect));
    }
}
