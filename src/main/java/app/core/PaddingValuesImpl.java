/*
 * Stores four Dp paddings as start, top, end and bottom, and maps start and end onto left and
 * right by layout direction, while top and bottom come back unchanged. Equality, hashing and text
 * all go through the Dp helpers on the four fields in the same order.
 */
package app.core;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingValuesImpl implements PaddingValues {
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
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Left is start only for Ltr; any other direction gives end, and calculateRightPadding
        // below does the mirror choice.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public float getBottom() {
        return this.bottom;
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public float getTop() {
        return this.top;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal only when all four stored sides match under Dp equality; start
        // and end are compared as stored, so layout direction plays no part.
        return (obj instanceof PaddingValuesImpl) && Dp.equalsImpl0(this.start, ((PaddingValuesImpl) obj).start) && Dp.equalsImpl0(this.top, ((PaddingValuesImpl) obj).top) && Dp.equalsImpl0(this.end, ((PaddingValuesImpl) obj).end) && Dp.equalsImpl0(this.bottom, ((PaddingValuesImpl) obj).bottom);
    }

    @Override
    public int hashCode() {
        // Folds the four Dp hashes with a multiplier of 31 in the same field order equals uses, so
        // equal instances always hash alike.
        return (((((Dp.hashCodeImpl(this.start) * 31) + Dp.hashCodeImpl(this.top)) * 31) + Dp.hashCodeImpl(this.end)) * 31) + Dp.hashCodeImpl(this.bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + Dp.toStringImpl(this.start) + ", top=" + Dp.toStringImpl(this.top) + ", end=" + Dp.toStringImpl(this.end) + ", bottom=" + Dp.toStringImpl(this.bottom) + ")";
    }

    /**
     * The marker carries nothing; this only forwards to the main constructor.
     */
    public PaddingValuesImpl(float start, float top, float end, float bottom, DefaultConstructorMarker marker) {
        this(start, top, end, bottom);
    }
}
