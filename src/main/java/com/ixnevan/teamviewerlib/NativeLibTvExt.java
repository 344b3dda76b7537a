package com.ixnevan.teamviewerlib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.core.Logger;
import app.core.NativeLibraryLoader;
import app.core.TvLogger;

/**
 * Loads the native core and gives the parameters the native application is created with.
 */
public final class NativeLibTvExt
{
    private static final String TAG = "NativeLibTvExt";
    private static String productName;

    private NativeLibTvExt()
    {
    }

    /**
     * The parameters of TVApplicationAndroidPilotWrapper.onCreate, under the same names.
     */
    public static final class StartupParameters
    {
        public String winAppDataPath;
        public String tvRemoteProtocol;
        public String accountPropertiesWebserviceURL;
        public String initialTvVPN;
        public String licenseTokenAddress;
        public String productID;
        public String productVersion;
        public String productUniqueInstallId;
        public String aliasName;
        public boolean enablePooling;
        public String website;
        public int websitePort;
    }

    /**
     * Loads the core library and starts its logging; the app's Logger then writes through it.
     */
    public static void initialize(Context context, String productName)
    {
        NativeLibraryLoader.withLogger(message -> Logger.debug(TAG, message)).load(context, "tvext");
        NativeLibTvExt.productName = productName;
        Logger.setSink(new TvLogger(context));
    }

    /**
     * Null until initialize ran. The app-side values come from the package, the server-side ones
     * from the core's own configuration, which fills the rest of the parameters.
     */
    public static StartupParameters loadStartupParameters(Context context)
    {
        if (productName == null)
        {
            return null;
        }
        StartupParameters parameters = new StartupParameters();
        parameters.winAppDataPath = context.getFilesDir().getPath();
        parameters.productID = productName;
        try
        {
            parameters.productVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            parameters.productVersion = "";
        }
        parameters.aliasName = Build.MODEL;
        return NativeLibTvExtSWIGJNI.LoadStartupParameters(parameters) ? parameters : null;
    }
}
