package app.core;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public final class FloatPairFactory {
    public static Density create(float density, float scale) {
        return DensityKt.Density(density, scale);
    }

    // Uses 1.0 for the scale when bit 2 of the mask is set.
    public static Density createWithDefaults(float density, float scale, int mask, Object unused) {
        return create(density, (mask & 2) != 0 ? 1.0f : scale);
    }
}
