/*
 * Draws a circle in a single color, centered in the padded content area and sized to fit its
 * shorter side. The color comes from the CircleView_color attribute, defaulting to transparent, or
 * from setColor.
 */
package com.ixnevan.arappscommonlib.ui.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixnevan.pilot.lite.R;

public final class CircleView extends View {

    public Paint paint;
    public int color;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
            setColor(a.getColor(R.styleable.CircleView_color, Color.TRANSPARENT));
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int centerX = viewWidth / 2 + getPaddingLeft();
        int centerY = viewHeight / 2 + getPaddingTop();
        // Example: a 100x60 view with 10 padding on each side gives an 80x40 content area, center
        // (50, 30) and radius 20. Integer division rounds odd sizes down.
        int radius = Math.min(viewWidth, viewHeight) / 2;

        paint.setColor(color);
        canvas.drawCircle((float) centerX, (float) centerY, (float) radius, paint);
    }

    public final void setColor(int value) {
        color = value;
        // invalidate schedules a redraw so the new color shows.
        invalidate();
    }

    public final int getColor() {
        return color;
    }
}
