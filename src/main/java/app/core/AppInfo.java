package app.core;

import android.content.pm.PackageManager;

/**
 * The running application's version.
 */
public final class AppInfo
{
    /** The manifest's versionName, or "" when it is unknown. */
    public static String getVersionName()
    {
        BaseApplication application = BaseApplication.current;
        try
        {
            String name = application == null ? null
                    : application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return "";
        }
    }
}
