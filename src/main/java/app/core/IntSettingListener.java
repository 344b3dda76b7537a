package app.core;

/**
 * Told the key and new value when an int setting of the core changes.
 */
public interface IntSettingListener
{
    void onChanged(int key, int value);
}
