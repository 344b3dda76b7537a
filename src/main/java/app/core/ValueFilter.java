package app.core;

/**
 * Tells which int values (of an enum field) are accepted.
 */
public interface ValueFilter
{
    boolean accepts(int value);
}
