package app.core;

public final class ColorPacker {
    // Packs the two floats' bits into one long, the first in the high 32 bits.
    public static final long packFloats(float a, float b) {
        return androidx.compose.ui.graphics.f.c((Float.floatToIntBits(b) & 4294967295L) | ((long) Float.floatToIntBits(a) << 32));
    }
}
