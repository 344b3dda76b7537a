/*
 * Singleton filter that accepts only the integers 0 through 3.
 */
package app.core;

public final class ModeValidator implements ValueFilter {
    public static final ValueFilter INSTANCE = new ModeValidator();

    @Override
    public final boolean accepts(int it) {
        return it == 0 || it == 1 || it == 2 || it == 3;
    }
}
