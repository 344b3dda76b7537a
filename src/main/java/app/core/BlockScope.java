package app.core;

/**
 * The receiver scope a BlockHolder's block runs in.
 */
public interface BlockScope
{
}
