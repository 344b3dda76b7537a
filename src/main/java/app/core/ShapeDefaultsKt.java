/*
 * Builds RoundedCornerShape values from CornerSizeFactory sizes, either one size shared by all
 * corners or four separate absolute sizes.
 */
package app.core;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeDefaultsKt {
    /**
     * Created once when the class loads, from a percent of 50, and returned unchanged by
     * getDefault, so all callers share this one instance.
     */
    public static final RoundedCornerShape DEFAULT_CORNER = fromPercent(50);

    public static final RoundedCornerShape allCorners(CornerSize corner) {
        Intrinsics.checkNotNullParameter(corner, "corner");
        // The same CornerSize object is used for all four corners.
        return new RoundedCornerShape(corner, corner, corner, corner);
    }

    /**
     * Arguments run topStart, topEnd, bottomEnd, bottomStart, in the same order as the RoundedCornerShape
     * constructor.
     */
    public static final RoundedCornerShape fromFloats(
        float topStart,
        float topEnd,
        float bottomEnd,
        float bottomStart) {
        return new RoundedCornerShape(
            CornerSizeFactory.absolute(topStart),
            CornerSizeFactory.absolute(topEnd),
            CornerSizeFactory.absolute(bottomEnd),
            CornerSizeFactory.absolute(bottomStart));
    }

    public static final RoundedCornerShape fromSize(float size) {
        // Every corner gets the same absolute size.
        return allCorners(
            CornerSizeFactory.absolute(size));
    }

    public static final RoundedCornerShape fromPercent(int percent) {
        return allCorners(CornerSizeFactory.percent(percent));
    }

    public static final RoundedCornerShape getDefault() {
        return DEFAULT_CORNER;
    }
}
