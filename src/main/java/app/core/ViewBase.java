package app.core;

/**
 * Base class of TaskBase.
 */
public class ViewBase
{
}
