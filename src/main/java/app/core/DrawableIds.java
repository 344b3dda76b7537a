package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * Drawable ids used by the session window.
 */
public final class DrawableIds
{
    public static final int notification_icon = R.drawable.notification_icon;

    private DrawableIds()
    {
    }
}
