package app.core;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws the system bars black: on the see-through display of the glasses black shows nothing, so
 * the bars do not cover the wearer's view.
 */
public final class WindowStyler
{
    public static final WindowStyler INSTANCE = new WindowStyler();

    public void apply(Window window)
    {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        window.setNavigationBarColor(Color.BLACK);
    }
}
