package app.core;

/**
 * State of an incoming session request: NONE while it waits for an answer.
 */
public enum CallState
{
    NONE,
    ACCEPTED,
    DECLINED,
    CANCELED_OR_TIMED_OUT
}
