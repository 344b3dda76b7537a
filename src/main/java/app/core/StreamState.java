package app.core;

/**
 * State of the video stream as the native video stream view model takes it.
 */
public enum StreamState
{
    StreamRunning(0),
    StreamPaused(1),
    StreamStopped_AppInBackground(2);

    private final int value;

    StreamState(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
