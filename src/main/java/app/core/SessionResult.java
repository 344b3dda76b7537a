package app.core;

/**
 * The result that goes with a SessionCommand.
 */
public final class SessionResult
{
}
