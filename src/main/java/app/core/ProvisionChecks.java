/*
 * Returns a non-null value unchanged; a null value throws NullPointerException carrying the given
 * message.
 */
package app.core;

/**
 * Checks on provided values.
 */
public final class ProvisionChecks
{
    public static <T> T checkNotNull(T value, String message)
    {
        if (value == null)
        {
            throw new NullPointerException(message);
        }
        return value;
    }
}
