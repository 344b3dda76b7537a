package app.core;

/**
 * What an ISessionService connects to.
 */
public final class ConnectTarget
{
}
