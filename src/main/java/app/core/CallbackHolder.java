package app.core;

/**
 * Callback holder shared by the server configuration and feature services.
 */
public final class CallbackHolder
{

}
