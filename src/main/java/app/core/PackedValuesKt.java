package app.core;

public final class PackedValuesKt {
    public static final float lerp(float start, float stop, float fraction) {
        return DensityValue.of(Interpolation.lerp(start, stop, fraction));
    }

    public static final long packOffset(float x, float y) {
        // x's bits fill the high 32 bits. The mask stops a negative y, such as -1f, from
        // sign-extending over them.
        return OffsetPair.of((((long) Float.floatToIntBits(x)) << 32) | (((long) Float.floatToIntBits(y)) & 0xffffffffL));
    }

    public static final long packSize(float width, float height) {
        return SizePair.of((((long) Float.floatToIntBits(width)) << 32) | (0xffffffffL & ((long) Float.floatToIntBits(height))));
    }
}
