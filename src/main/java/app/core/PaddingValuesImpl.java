package app.core;

import app.core.xe0;
import app.core.zl1;

/**
 * Immutable padding whose start and end sides are resolved to left and right on each call, from
 * the writing direction passed in.
 */
public final class PaddingValuesImpl implements ScaleProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateLeftPadding(WritingDirection layoutDirection) {
        zl1.f(layoutDirection, "layoutDirection");
        // Start is the left side only for Ltr. Any other direction puts end on the left.
        return layoutDirection == WritingDirection.Ltr ? this.start : this.end;
    }

    @Override
    public float getBottom() {
        return this.bottom;
    }

    @Override
    public float calculateRightPadding(WritingDirection layoutDirection) {
        zl1.f(layoutDirection, "layoutDirection");
        // This mirrors calculateLeftPadding: end is on the right for Ltr, start for any other
        // direction.
        return layoutDirection == WritingDirection.Ltr ? this.end : this.start;
    }

    @Override
    public float getTop() {
        return this.top;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PaddingValuesImpl) && DensityValue.areEqual(this.start, ((PaddingValuesImpl) obj).start) && DensityValue.areEqual(this.top, ((PaddingValuesImpl) obj).top) && DensityValue.areEqual(this.end, ((PaddingValuesImpl) obj).end) && DensityValue.areEqual(this.bottom, ((PaddingValuesImpl) obj).bottom);
    }

    @Override
    public int hashCode() {
        // equals and hashCode cover the same four fields, so a new field must go into both.
        return (((((DensityValue.hashOf(this.start) * 31) + DensityValue.hashOf(this.top)) * 31) + DensityValue.hashOf(this.end)) * 31) + DensityValue.hashOf(this.bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + DensityValue.describe(this.start) + ", top=" + DensityValue.describe(this.top) + ", end=" + DensityValue.describe(this.end) + ", bottom=" + DensityValue.describe(this.bottom) + ")";
    }

    /**
     * The marker argument is ignored; this constructor only offers a distinct signature.
     */
    public PaddingValuesImpl(float start, float top, float end, float bottom, xe0 marker) {
        this(start, top, end, bottom);
    }
}
