package app.core;

/**
 * What a ScrollHandler scrolls (no member of it is used yet).
 */
public interface ScrollTarget
{
}
