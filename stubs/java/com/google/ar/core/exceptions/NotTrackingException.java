/* Stand-in for the ARCore SDK's exception of this name. */
package com.google.ar.core.exceptions;

public class NotTrackingException extends RuntimeException
{
    public NotTrackingException()
    {
    }

    public NotTrackingException(String message)
    {
        super(message);
    }
}
