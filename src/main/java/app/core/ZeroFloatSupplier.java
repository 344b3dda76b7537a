package app.core;

/**
 * Default progress source for FileMessage: always reports 0.
 */
public final class ZeroFloatSupplier extends hq1<Float> implements x41<Float> {
    public static final ZeroFloatSupplier INSTANCE = new ZeroFloatSupplier();

    public ZeroFloatSupplier() {
        super(0);
    }

    @Override
    public final Float A() {
        return 0.0F;
    }
}
