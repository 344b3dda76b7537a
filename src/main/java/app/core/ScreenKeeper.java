package app.core;

import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps a window's screen on and at full brightness while a camera view runs.
 */
public final class ScreenKeeper
{
    private ScreenKeeper()
    {
    }

    public static void keepOn(Window window)
    {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Stops the system from dimming the screen: the window asks for full brightness.
     */
    public static void dimmingOff(Window window)
    {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        window.setAttributes(attributes);
    }
}
