package app.core;

/**
 * Foreground command sent to SessionForegroundService in its NETWORK_FOREGROUND extra.
 */
public enum ForegroundState
{
    START,
    STOP
}
