/*
 * Looks up the device's default display through the system DisplayManager.
 */
package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * The device's built-in display.
 */
public final class DisplayProvider
{
    private DisplayProvider()
    {
    }

    public static Display getDefaultDisplay(Context context)
    {
        // DisplayManager.getDisplay returns null when no display has that id.
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY);
    }
}
