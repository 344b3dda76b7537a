package app.core;

import android.content.res.Configuration;

public interface ConfigObserver {
    void addConfigListener(ValueListener<Configuration> listener);

    void removeConfigListener(ValueListener<Configuration> listener);
}
