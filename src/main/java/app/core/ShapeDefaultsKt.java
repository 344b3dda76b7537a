package app.core;

public final class ShapeDefaultsKt {
    /**
     * Corners of 50 percent on all four sides. getDefault returns this single shared instance.
     */
    public static final CornerSizes DEFAULT_CORNER = fromPercent(50);

    public static final CornerSizes allCorners(CornerSize corner) {
        Intrinsics.checkNotNullParameter(corner, "corner");
        return new CornerSizes(corner, corner, corner, corner);
    }

    /**
     * Arguments run topStart, topEnd, bottomEnd, bottomStart, in the same order as the CornerSizes
     * constructor.
     */
    public static final CornerSizes fromFloats(
        float topStart,
        float topEnd,
        float bottomEnd,
        float bottomStart) {
        return new CornerSizes(
            CornerSizeFactory.absolute(topStart),
            CornerSizeFactory.absolute(topEnd),
            CornerSizeFactory.absolute(bottomEnd),
            CornerSizeFactory.absolute(bottomStart));
    }

    public static final CornerSizes fromSize(float size) {
        return allCorners(
            CornerSizeFactory.absolute(size));
    }

    public static final CornerSizes fromPercent(int percent) {
        return allCorners(CornerSizeFactory.percent(percent));
    }

    public static final CornerSizes getDefault() {
        return DEFAULT_CORNER;
    }
}
