package app.core;

/**
 * A single instance, made when the class is first used.
 */
public final class Startup
{
    public static final Startup INSTANCE = new Startup();

    private Startup()
    {
    }
}
