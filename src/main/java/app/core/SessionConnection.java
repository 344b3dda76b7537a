package app.core;

/**
 * A connection made by an ISessionService.
 */
public interface SessionConnection
{
}
