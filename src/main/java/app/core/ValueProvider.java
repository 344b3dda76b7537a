package app.core;

/**
 * Supplies a value on each get().
 */
public interface ValueProvider<T>
{
    T get();
}
