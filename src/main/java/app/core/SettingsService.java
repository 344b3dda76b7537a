package app.core;

/**
 * Settings service of the app (no state of its own).
 */
public final class SettingsService
{

}
