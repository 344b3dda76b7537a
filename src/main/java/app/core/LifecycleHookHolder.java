package app.core;

/**
 * Holds the registered billing hook; null until the application registers one.
 */
public final class LifecycleHookHolder
{
    public static final LifecycleHookHolder INSTANCE = new LifecycleHookHolder();
    public LifecycleHook hook;

    public LifecycleHook get()
    {
        return hook;
    }

    public void set(LifecycleHook hook)
    {
        this.hook = hook;
    }
}
