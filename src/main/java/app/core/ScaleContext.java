package app.core;

/**
 * What a ScaleProvider's scale bounds depend on (no member of it is used yet).
 */
public interface ScaleContext
{
}
