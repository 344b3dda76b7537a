/*
 * ValueFilter that accepts only 0, 1 and 2, shared through the single INSTANCE.
 */
package app.core;

public final class LowModeFilter implements ValueFilter {
    public static final ValueFilter INSTANCE = new LowModeFilter();

    @Override // app.core.ValueFilter
    public final boolean accepts(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
