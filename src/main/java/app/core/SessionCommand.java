package app.core;

/**
 * A command dispatched to a SessionControl.
 */
public final class SessionCommand
{
}
