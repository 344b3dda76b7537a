package app.core;

import android.content.Intent;

/**
 * Reads the custom module configuration ID (parameter "customModuleConfigId") from a link, once
 * the callback has accepted the intent's source and data.
 */
public final class ModuleConfigurationIntentParser
{
    public interface Callback
    {
        boolean checkIntentSource(Intent intent);

        boolean checkIntentData(Intent intent);
    }

    public final String configuration;

    public ModuleConfigurationIntentParser(Callback callback, Intent intent)
    {
        configuration = intent != null && callback.checkIntentSource(intent) && callback.checkIntentData(intent)
                ? DeepLinkHandler.COMPANION.getParameter(DeepLinkHandler.Parameter.CUSTOM_MODULE_CONFIG_ID, intent.getData().toString())
                : null;
    }

    public boolean hasConfiguration()
    {
        return configuration != null;
    }

    public String getConfiguration()
    {
        return configuration;
    }
}
