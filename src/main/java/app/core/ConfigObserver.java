/*
 * Lets callers register and unregister listeners that receive Configuration updates.
 */
package app.core;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public interface ConfigObserver {
    void addConfigListener(Consumer<Configuration> listener);

    void removeConfigListener(Consumer<Configuration> listener);
}
