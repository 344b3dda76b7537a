package app.core;

/**
 * Drawables shared by the app's screens.
 */
public final class Drawables
{
    /** Home indicator of a screen that is closed rather than navigated up from. */
    public static final int homeIndicator = android.R.drawable.ic_menu_close_clear_cancel;
}
