package app.core;

/**
 * Default progress source for FileMessageContent: always reports 0.
 */
public final class ZeroFloatDefault extends hq1<Float> implements x41<Float> {
    public static final ZeroFloatDefault INSTANCE = new ZeroFloatDefault();

    public ZeroFloatDefault() {
        super(0);
    }

    @Override
    public final Float A() {
        return 0.0F;
    }
}
