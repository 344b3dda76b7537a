package app.core;

/**
 * Base of the task handlers.
 */
public interface HandlerBase
{
}
