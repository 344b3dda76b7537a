package app.core;

/**
 * Compose's CornerSize in the form Java can implement (the real interface's toPx carries a
 * mangled name): a corner's size in pixels for a shape size (packed) and a density.
 */
public interface CornerSize
{
    float toPx(long shapeSize, DensityScale density);
}
