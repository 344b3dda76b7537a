package app.core;

public final class ValidStateFilter implements ValueFilter {

    /**
     * The filter is stateless, so one shared instance serves every caller.
     */
    public static final ValueFilter instance = new ValidStateFilter();

    // Only the values 0, 1 and 2 are accepted.
    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
