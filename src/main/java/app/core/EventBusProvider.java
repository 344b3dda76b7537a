/*
 * Holds one static EventBus that the rest of the code registers and fetches.
 */
package app.core;

/**
 * Holds the registered event bus.
 */
public final class EventBusProvider
{
    /**
     * get() returns null until register is called; a later register replaces the bus.
     */
    public static EventBus bus;

    public static void register(EventBus eventBus)
    {
        bus = eventBus;
    }

    public static EventBus get()
    {
        return bus;
    }
}
