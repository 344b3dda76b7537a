package app.core;

import com.ixnevan.pilot.lite.application.PilotLiteApplication;

/**
 * Flags that follow from the licence (billing) check of the application.
 */
public final class FeatureFlags
{
    /**
     * True only when the billing check passes.
     */
    public static boolean isFullVersion()
    {
        PilotLiteApplication application = PilotLiteApplication.getInstance2();
        return application != null && application.isFeatureEnabled();
    }

    /**
     * The main screen's badge marks the full version.
     */
    public static boolean isBadgeVisible()
    {
        return isFullVersion();
    }

    public static boolean isRestricted()
    {
        return !isFullVersion();
    }
}
