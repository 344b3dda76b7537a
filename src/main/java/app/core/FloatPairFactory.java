package app.core;

public final class FloatPairFactory {
    public static DensityScale create(float density, float scale) {
        return new DensityScaleImpl(density, scale);
    }

    // Uses 1.0 for the scale when bit 2 of the mask is set.
    public static DensityScale createWithDefaults(float density, float scale, int mask, Object unused) {
        return create(density, (mask & 2) != 0 ? 1.0f : scale);
    }
}
