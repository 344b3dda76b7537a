/*
 * Singleton filter that accepts exactly the integers 0 through 3 and rejects every other value.
 */
package app.core;

public final class ExtendedStateFilter implements ValueFilter {
    public static final ValueFilter instance = new ExtendedStateFilter();

    @Override
    public final boolean accepts(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
