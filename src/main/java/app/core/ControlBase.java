package app.core;

/**
 * Base of the session controls.
 */
public interface ControlBase
{
}
