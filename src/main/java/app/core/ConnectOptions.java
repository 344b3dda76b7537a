package app.core;

/**
 * How an ISessionService connects.
 */
public final class ConnectOptions
{
}
