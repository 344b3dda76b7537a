package app.core;

public final class DefaultPadding {
    /**
     * Packs the same 48 dp value for both components into one long.
     */
    public static long compute(MeasureScope measureScope) {
        float minSize = DimenUtils.toDp(48);
        float minSize2 = DimenUtils.toDp(48);
        return PackedValuesKt.packOffset(minSize, minSize2);
    }
}
