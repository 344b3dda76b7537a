/*
 * Material corner size with a fixed value, the same whatever the bounds.
 */
package app.core;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class CornerSizeAbsolute implements CornerSize {
    public final float size;

    public CornerSizeAbsolute(float size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CornerSizeAbsolute)) {
            return false;
        }
        CornerSizeAbsolute other = (CornerSizeAbsolute) o;
        // Two instances are equal only when their sizes match under exact float comparison.
        return size == other.size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(size)});
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        // bounds is ignored, so a size of 12f stays 12f on a shape of any size.
        return size;
    }
}
