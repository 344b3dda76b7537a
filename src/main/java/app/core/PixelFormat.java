package app.core;

/**
 * The byte order of decoded image pixels.
 */
public enum PixelFormat
{
    ABGR,
    ARGB
}
