package app.core;

/** Impl of {@link ValueFilter} accepting the values 0 to 3. */
public final class SmallValueFilter implements ValueFilter {
  public static final ValueFilter INSTANCE = new SmallValueFilter();

  @Override
  public final boolean accepts(int input) {
    boolean result = true;
    if (input != 0 && input != 1 && input != 2 && input != 3) {
      result = false;
    }
    return result;
  }
}
