/*
 * Typed access to the app's values in the default shared preferences. Each accessor returns a new
 * Value holding a key and a default, and Value.get and set choose the Boolean or String API from
 * runtime types. The Companion creates one shared instance lazily over BaseApplication.current's
 * default preferences.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's own values in the default shared preferences, each behind a typed accessor.
 */
public final class PilotPreferences
{
    public static final Companion COMPANION = new Companion();
    public static PilotPreferences instance;

    public final SharedPreferences preferences;

    public PilotPreferences(SharedPreferences preferences)
    {
        this.preferences = preferences;
    }

    public Value<String> customModuleConfigId()
    {
        return new Value<>("customModuleConfigId", "");
    }

    public Value<Boolean> launchedFromLink()
    {
        return new Value<>("launchedFromLink", false);
    }

    public Value<Boolean> crashReportPending()
    {
        return new Value<>("crashReportPending", false);
    }

    public Value<Boolean> deepLinkPending()
    {
        return new Value<>("deepLinkPending", false);
    }

    public Value<String> pendingDeepLink()
    {
        return new Value<>("pendingDeepLink", "");
    }

    /**
     * One stored value (String or Boolean) and its value when never set.
     */
    public final class Value<T>
    {
        public final String key;
        public final T defaultValue;

        public Value(String key, T defaultValue)
        {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T get()
        {
            // The type comes from the default's runtime class. A Value with a Boolean default is
            // read with getBoolean, so launchedFromLink returns false until set; any other Value
            // is read as a String.
            if (defaultValue instanceof Boolean)
            {
                return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defaultValue));
            }
            // If the key holds a value that is not a String, SharedPreferences.getString throws
            // ClassCastException.
            return (T) preferences.getString(key, (String) defaultValue);
        }

        public void set(T value)
        {
            // The branch follows the runtime class of the value passed, not of the default. apply
            // updates memory at once and writes to disk asynchronously.
            if (value instanceof Boolean)
            {
                preferences.edit().putBoolean(key, (Boolean) value).apply();
            }
            else
            {
                preferences.edit().putString(key, (String) value).apply();
            }
        }
    }

    public static final class Companion
    {
        /**
         * getInstance is synchronized on the Companion object, so concurrent first calls create
         * one instance. BaseApplication.current must be set before the first call, since the
         * default preferences need a context.
         */
        public synchronized PilotPreferences getInstance()
        {
            if (instance == null)
            {
                instance = new PilotPreferences(PreferenceManager.getDefaultSharedPreferences(BaseApplication.current));
            }
            return instance;
        }
    }
}
