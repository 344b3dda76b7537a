package app.core;

import android.content.Intent;

/**
 * Reads the session request configuration ID (parameter "sessionRequestConfigId") from a link,
 * once the callback has accepted the intent's source and data.
 */
public final class SessionRequestIntentParser
{
    public interface Callback
    {
        boolean checkIntentSource(Intent intent);

        boolean checkIntentData(Intent intent);
    }

    public final String configId;

    public SessionRequestIntentParser(Callback callback, Intent intent)
    {
        configId = intent != null && callback.checkIntentSource(intent) && callback.checkIntentData(intent)
                ? DeepLinkHandler.COMPANION.getParameter(DeepLinkHandler.Parameter.SESSION_REQUEST_CONFIG_ID, intent.getData().toString())
                : null;
    }

    public boolean hasConfigId()
    {
        return configId != null;
    }

    public String getConfigId()
    {
        return configId;
    }
}
