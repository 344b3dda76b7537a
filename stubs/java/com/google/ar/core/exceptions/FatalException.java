/* Stand-in for the ARCore SDK's exception of this name. */
package com.google.ar.core.exceptions;

public class FatalException extends RuntimeException
{
    public FatalException()
    {
    }

    public FatalException(String message)
    {
        super(message);
    }
}
