package app.core;

public final class ColorPacker {
    // Packs the two floats' bits into one long, the first in the high 32 bits (an inline class's
    // constructor-impl, which returns its long unchanged and can't be named from Java).
    public static final long packFloats(float a, float b) {
        return (Float.floatToIntBits(b) & 4294967295L) | ((long) Float.floatToIntBits(a) << 32);
    }
}
