/*
 * Each call to provide returns a new ModuleValue, and nothing is cached.
 */
package app.core;

/**
 * Provides the ModuleValue.
 */
public final class ValueModule
{
    public static ModuleValue provide()
    {
        return new ModuleValue();
    }
}
