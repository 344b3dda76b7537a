package app.core;

/**
 * What a WrapperImpl wraps.
 */
public class Content
{
}
