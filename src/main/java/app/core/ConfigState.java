/*
 * Holds a final enabled flag and an optional Configuration; the one-argument constructor leaves
 * configuration null, and isEnabled returns the flag.
 */
package app.core;

import android.content.res.Configuration;

public final class ConfigState {
    public final Configuration configuration;
    public final boolean enabled;

    public ConfigState(boolean enabled, Configuration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ConfigState(boolean enabled) {
        this(enabled, null);
    }
}
