/*
 * Helpers for Compose geometry: lerp interpolates and wraps the result as a Dp, and each pack
 * method stores two floats' raw bits in one long, the first value high and the second low.
 */
package app.core;

import androidx.compose.ui.util.MathHelpersKt;

public final class PackedValuesKt {
    public static final float lerp(float start, float stop, float fraction) {
        return Dp.constructorImpl(MathHelpersKt.lerp(start, stop, fraction));
    }

    public static final long packOffset(float x, float y) {
        // The mask stops a negative y from sign-extending: -1f has bits 0xBF800000, which would
        // otherwise fill the upper word with ones and wipe out x.
        return Offset.constructorImpl((((long) Float.floatToIntBits(x)) << 32) | (((long) Float.floatToIntBits(y)) & 0xffffffffL));
    }

    public static final long packSize(float width, float height) {
        return Size.constructorImpl((((long) Float.floatToIntBits(width)) << 32) | (0xffffffffL & ((long) Float.floatToIntBits(height))));
    }
}
