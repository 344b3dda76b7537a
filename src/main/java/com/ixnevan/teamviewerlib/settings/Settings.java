/*
 * Reads settings from the core through native calls, passing the scope as its ordinal and the key
 * as its enum name. The core calls onSettingChanged after a change, and that method notifies the
 * registrations whose scope and key match. Each registration caches the string value it last saw,
 * starting with the value at registration time. String listeners therefore get the old and new
 * value and are skipped when the string is unchanged. Int listeners are called on every matching
 * change.
 */
package com.ixnevan.teamviewerlib.settings;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.IntSettingListener;
import app.core.KeepAnnotation;
import app.core.SettingChangeListener;
import app.core.SettingsKey;

/**
 * The core's settings store: reads go to the core, and the core reports each change through
 * onSettingChanged, which tells the listeners registered for that scope and key.
 */
public final class Settings
{
    public enum Scope
    {
        MACHINE,
        USER
    }

    public static final class Companion
    {
        public Settings getInstance()
        {
            return instance;
        }
    }

    public static final Companion Companion = new Companion();
    private static final Settings instance = new Settings();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    private static final class Registration
    {
        final Object listener;
        final Scope scope;
        final SettingsKey key;
        /**
         * String value seen at registration or at the last matching change callback; it serves as
         * the old value for string listeners.
         */
        String lastValue;

        Registration(Object listener, Scope scope, SettingsKey key)
        {
            this.listener = listener;
            this.scope = scope;
            this.key = key;
            // Registering reads the current value from the core right away, so a later change can
            // be compared with it.
            this.lastValue = getString(scope, key);
        }
    }

    private static String getString(Scope scope, SettingsKey key)
    {
        return SettingsSWIGJNI.Settings_GetString(scope.ordinal(), key.name());
    }

    private static int getInt(Scope scope, SettingsKey key)
    {
        return SettingsSWIGJNI.Settings_GetInt(scope.ordinal(), key.name());
    }

    public int getClientId()
    {
        return getInt(Scope.MACHINE, SettingsKey.P_REGISTERED_CLIENT_ID);
    }

    public String getSessionRequestConfigurationId()
    {
        return getString(Scope.MACHINE, SettingsKey.P_SESSION_REQUEST_CONFIGURATION_ID);
    }

    public void registerListener(SettingChangeListener listener, Scope scope, SettingsKey key)
    {
        registrations.add(new Registration(listener, scope, key));
    }

    public void registerListener(IntSettingListener listener, Scope scope, SettingsKey key)
    {
        registrations.add(new Registration(listener, scope, key));
    }

    /**
     * Compares by identity and removes every registration of this listener, across all scopes and
     * keys.
     */
    public void unregisterListener(Object listener)
    {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    /**
     * Called by the core after a setting changed; string listeners get the old and new value,
     * int listeners the key and the new value.
     */
    @KeepAnnotation
    public static void onSettingChanged(int scope, String key)
    {
        for (Registration registration : instance.registrations)
        {
            // Uses the same encoding as getString and getInt, ordinal for the scope and name for
            // the key. For example, a USER change arrives as scope 1.
            if (registration.scope.ordinal() != scope || !registration.key.name().equals(key))
            {
                continue;
            }
            String oldValue = registration.lastValue;
            // Refreshed before dispatch for every matching registration, int listeners included,
            // so the next change compares against the latest string.
            registration.lastValue = getString(registration.scope, registration.key);
            // An int listener gets the key's enum ordinal and a fresh int read from the core, even
            // when the value did not change.
            if (registration.listener instanceof IntSettingListener)
            {
                ((IntSettingListener) registration.listener).onChanged(registration.key.ordinal(), getInt(registration.scope, registration.key));
            }
            else if (!Objects.equals(oldValue, registration.lastValue))
            {
                ((SettingChangeListener) registration.listener).onChanged(oldValue, registration.lastValue);
            }
        }
    }
}
