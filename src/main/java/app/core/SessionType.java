package app.core;

/**
 * Kind of session the marking view model works in.
 */
public enum SessionType
{
    Presenter(0),
    ScreenSharing(1);

    private final int value;

    SessionType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
