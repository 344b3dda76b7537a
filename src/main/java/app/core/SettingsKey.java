package app.core;

/**
 * Keys of the core's settings the app reads or listens to.
 */
public enum SettingsKey
{
    P_REGISTERED_CLIENT_ID,
    P_SESSION_REQUEST_CONFIGURATION_ID
}
