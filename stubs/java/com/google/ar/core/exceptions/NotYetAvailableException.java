/* Stand-in for the ARCore SDK's exception of this name. */
package com.google.ar.core.exceptions;

public class NotYetAvailableException extends RuntimeException
{
    public NotYetAvailableException()
    {
    }

    public NotYetAvailableException(String message)
    {
        super(message);
    }
}
