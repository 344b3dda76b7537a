package app.core;

/**
 * Told the old and new value when a setting of the core changes.
 */
public interface SettingChangeListener
{
    void onChanged(String oldValue, String newValue);
}
