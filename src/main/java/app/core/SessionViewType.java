/*
 * Maps the native view manager's integer codes to three view kinds. swigToEnum scans all values
 * and throws IllegalArgumentException for an unknown code such as 3.
 */
package app.core;

/**
 * View the session window shows, as the native view manager reports it.
 */
public enum SessionViewType
{
    None(0),
    WaitingRoom(1),
    Presenter(2);

    private final int swigValue;

    SessionViewType(int swigValue)
    {
        this.swigValue = swigValue;
    }

    public final int swigValue()
    {
        return swigValue;
    }

    public static SessionViewType swigToEnum(int value)
    {
        for (SessionViewType type : values())
        {
            if (type.swigValue == value)
            {
                return type;
            }
        }
        // Any code outside 0 to 2 ends here instead of returning null.
        throw new IllegalArgumentException("No enum " + SessionViewType.class + " with value " + value);
    }
}
