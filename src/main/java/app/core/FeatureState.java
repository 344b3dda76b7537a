package app.core;

import android.content.SharedPreferences;

/**
 * The app's switchable features, each kept in the default shared preferences under its key.
 * init() must run (in Application.onCreate) before getInstance().
 */
public final class FeatureState
{
    public static final Companion Companion = new Companion();
    public static FeatureState instance;

    public final SharedPreferences preferences;

    public FeatureState(SharedPreferences preferences)
    {
        this.preferences = preferences;
    }

    /**
     * Microphone on (not muted) when a session starts; on unless the user turned it off.
     */
    public Feature getMicrophoneDefaultState()
    {
        return new Feature("KEY_MICROPHONE_DEFAULT_STATE", true);
    }

    /**
     * Call audio over a Bluetooth headset, switched on once its permission is granted.
     */
    public Feature getBluetooth()
    {
        return new Feature("KEY_BLUETOOTH_ENABLED", false);
    }

    /**
     * The presenter's minimized mode: the camera view shrinks while its markings are hidden.
     */
    public Feature presenterFeature()
    {
        return new Feature("KEY_PRESENTER_MINIMIZED_MODE", false);
    }

    public Feature cameraFeature()
    {
        return new Feature("KEY_CAMERA_ENABLED", true);
    }

    /**
     * One feature: its preference key and its value when never set.
     */
    public final class Feature
    {
        public final String key;
        public final boolean defaultValue;

        public Feature(String key, boolean defaultValue)
        {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean isEnabled()
        {
            return preferences.getBoolean(key, defaultValue);
        }

        public void setEnabled(boolean enabled)
        {
            preferences.edit().putBoolean(key, enabled).apply();
        }
    }

    public static final class Companion
    {
        public void init(SharedPreferences preferences)
        {
            instance = new FeatureState(preferences);
        }

        public FeatureState getInstance()
        {
            return instance;
        }
    }
}
