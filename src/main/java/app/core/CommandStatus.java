package app.core;

/**
 * Status a status B-command reports, by the core's numbering.
 */
public enum CommandStatus
{
    Undefined,
    Ok,
    Error,
    Denied;

    public static CommandStatus fromValue(int value)
    {
        return value >= 0 && value < values().length ? values()[value] : Undefined;
    }
}
