package app.core;

/**
 * The value ValueModule provides.
 */
public final class ModuleValue
{
}
