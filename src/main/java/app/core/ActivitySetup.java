package app.core;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window setup of the session window: the screen stays on while a session is shown.
 */
public final class ActivitySetup
{
    private ActivitySetup()
    {
    }

    public static void apply(Activity activity)
    {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
