package app.core;

/**
 * The app's notification channels, each with its channel id.
 */
public enum NotificationChannelType
{
    GENERAL_NOTIFICATION("general_notification"),
    SESSION_MESSAGE_NOTIFICATION("session_message_notification");

    public final String channelId;

    NotificationChannelType(String channelId)
    {
        this.channelId = channelId;
    }
}
