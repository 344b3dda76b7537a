/*
 * A single shared slot for the UI service: register stores the given service and replaces any
 * earlier one, and the field stays null until the first call.
 */
package app.core;

/**
 * Holds the registered {@link UiService}.
 */
public final class UiServiceHolder
{
    public static final UiServiceHolder INSTANCE = new UiServiceHolder();
    public UiService service;

    public void register(UiService service)
    {
        this.service = service;
    }
}
