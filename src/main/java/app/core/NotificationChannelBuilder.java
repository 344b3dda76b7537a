/*
 * Creates a NotificationChannel from the type's channel id, the name and the importance, lets the
 * chained setters adjust it, and registers it with the system NotificationManager only when create
 * is called. Each setter returns this, so calls can chain before create.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Collects the settings of one notification channel and registers it with create().
 */
public final class NotificationChannelBuilder
{
    public final Context context;
    public final NotificationChannel channel;

    public NotificationChannelBuilder(Context context, NotificationChannelType type, String name, int importance)
    {
        this.context = context;
        // The id comes from the type, so two builders for the same type target the same channel.
        this.channel = new NotificationChannel(type.channelId, name, importance);
    }

    public NotificationChannelBuilder setDescription(String description)
    {
        channel.setDescription(description);
        return this;
    }

    public NotificationChannelBuilder setVibrationEnabled(boolean enabled)
    {
        channel.enableVibration(enabled);
        return this;
    }

    public NotificationChannelBuilder setLightsEnabled(boolean enabled)
    {
        channel.enableLights(enabled);
        return this;
    }

    public void create()
    {
        // NotificationChannel needs API 26 or higher; creating a channel whose id already exists
        // updates it rather than adding a second one.
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
