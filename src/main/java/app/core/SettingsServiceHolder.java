/*
 * One shared slot for a SettingsService: register overwrites it, and service stays null until
 * something registers one.
 */
package app.core;

/**
 * Holds the registered {@link SettingsService}.
 */
public final class SettingsServiceHolder
{
    public static final SettingsServiceHolder INSTANCE = new SettingsServiceHolder();
    public SettingsService service;

    public void register(SettingsService service)
    {
        this.service = service;
    }
}
