/*
 * ValueFilter that accepts only the integers 0 through 3, used through the shared INSTANCE.
 */
package app.core;

public final class ModeFilter0To3 implements ValueFilter {
    public static final ValueFilter INSTANCE = new ModeFilter0To3();

    @Override // app.core.ValueFilter
    public final boolean accepts(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
