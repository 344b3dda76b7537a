package app.core;

/**
 * What is known about the device's display and input (DisplayInfo answers them).
 */
public final class Constraints
{
    private Constraints()
    {
    }

    /** A yes/no answer that may be unknown. */
    public enum TriState
    {
        Yes, No, Unknown
    }
}
