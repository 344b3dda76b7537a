package app.core;

import android.app.Application;

import androidx.work.Configuration;

/**
 * Application base: on create it notes crashes for a report, sets up the notification channels
 * (the general one, which subclasses may customize, and their own), then the native application,
 * the network manager and the additional services, in that order. WorkManager is set up on its
 * first use with the default configuration.
 */
public abstract class BaseApplication extends Application implements Configuration.Provider
{
    /**
     * The running application, set first thing in onCreate.
     */
    public static BaseApplication current;

    @Override
    public void onCreate()
    {
        current = this;
        super.onCreate();
        CrashReporter.install();
        NotificationChannelBuilder general = new NotificationChannelBuilder(this, NotificationChannelType.GENERAL_NOTIFICATION,
                getGeneralNotificationChannelName(), getGeneralNotificationChannelImportance());
        customizeGeneralNotificationChannel(general);
        general.create();
        createNotificationChannels();
        initNativeApplication();
        initNetworkManager();
        initAdditionalServices();
    }

    @Override
    public Configuration getWorkManagerConfiguration()
    {
        return new Configuration.Builder().build();
    }

    public abstract void createNotificationChannels();

    public abstract void initNativeApplication();

    public abstract void initNetworkManager();

    public abstract void initAdditionalServices();

    public abstract void customizeGeneralNotificationChannel(NotificationChannelBuilder builder);

    public abstract String getGeneralNotificationChannelName();

    public abstract int getGeneralNotificationChannelImportance();

    public abstract String getProductName();
}
