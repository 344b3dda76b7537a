package app.core;

import android.os.Build;

/**
 * Collects the version details of the app and the device.
 */
public final class VersionInfoSource
{
    public String getAppVersion()
    {
        return AppInfo.getVersionName();
    }

    public String getDeviceDetails()
    {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), " + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
