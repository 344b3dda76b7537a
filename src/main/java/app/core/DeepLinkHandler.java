package app.core;

import android.net.Uri;

/**
 * The deep link waiting to be handled, and reading the app's parameters out of a link.
 */
public final class DeepLinkHandler
{
    public static final Companion COMPANION = new Companion();

    public enum Parameter
    {
        SESSION_CODE("sessionCode"),
        SESSION_REQUEST_CONFIG_ID("sessionRequestConfigId"),
        CUSTOM_MODULE_CONFIG_ID("customModuleConfigId");

        public final String key;

        Parameter(String key)
        {
            this.key = key;
        }
    }

    public static final class Companion
    {
        public void setPendingLink(String link)
        {
            PilotPreferences preferences = PilotPreferences.COMPANION.getInstance();
            preferences.pendingDeepLink().set(link);
            preferences.deepLinkPending().set(true);
        }

        public String getPendingLink()
        {
            return PilotPreferences.COMPANION.getInstance().pendingDeepLink().get();
        }

        public void clearPendingLink()
        {
            PilotPreferences.COMPANION.getInstance().pendingDeepLink().set("");
        }

        /**
         * A link for this app carries at least one of its parameters.
         */
        public boolean isPilotLink(String link)
        {
            for (Parameter parameter : Parameter.values())
            {
                if (getParameter(parameter, link) != null)
                {
                    return true;
                }
            }
            return false;
        }

        /**
         * The parameter's non-empty value in the link's query, else null.
         */
        public String getParameter(Parameter parameter, String link)
        {
            Uri uri = Uri.parse(link);
            String value = uri.isHierarchical() ? uri.getQueryParameter(parameter.key) : null;
            return value == null || value.isEmpty() ? null : value;
        }
    }
}
