package app.core;

import android.widget.Toast;

/**
 * Short toasts over the running application.
 */
public final class ToastUtils
{
    public static void show(String message)
    {
        Toast.makeText(BaseApplication.current, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The notification of a running session: the title as its text, the given small icon, and a
     * content intent (with the given request code) that returns to the session window.
     */
    public static android.app.Notification buildPilotSessionBigNotification(android.content.Context context, String title, int iconId, boolean ongoing, android.content.Intent intent, int requestCode, NotificationChannelType channel)
    {
        android.app.PendingIntent contentIntent = android.app.PendingIntent.getActivity(context, requestCode, intent, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        return new androidx.core.app.NotificationCompat.Builder(context, channel.channelId).setSmallIcon(iconId).setContentTitle(title)
            .setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(title)).setOngoing(ongoing).setContentIntent(contentIntent).build();
    }
}
