package app.core;

/**
 * Something that may wrap a Content.
 */
public interface Wrapper
{
}
