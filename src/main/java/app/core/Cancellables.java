package app.core;

/** Shared SchedulerHolder.Cancellable handles. */
public final class Cancellables
{
    /** The handle for work that was never scheduled: cancelling it has nothing to undo. */
    public static final SchedulerHolder.Cancellable NONE = () ->
    {
    };
}
