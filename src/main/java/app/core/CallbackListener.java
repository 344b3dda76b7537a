package app.core;

/**
 * The listener a Callback is given.
 */
public interface CallbackListener
{
}
