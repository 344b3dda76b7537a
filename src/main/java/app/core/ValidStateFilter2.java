/*
 * Singleton filter that accepts only 0, 1 and 2, rejecting 3 and every other value.
 */
package app.core;

public final class ValidStateFilter2 implements ValueFilter {
    public static final ValueFilter instance = new ValidStateFilter2();

    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
