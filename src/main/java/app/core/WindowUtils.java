package app.core;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Lets a scrolling view run behind a transparent navigation bar while its last line stays clear of
 * the bar.
 */
public final class WindowUtils
{
    public static void adjustForWindow(View view, Window window)
    {
        window.setNavigationBarColor(Color.TRANSPARENT);
        view.setFitsSystemWindows(false);
    }

    /** Adds the navigation bar's inset to the view's bottom padding whenever the insets change. */
    public static void applyInsets(View view)
    {
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) ->
        {
            int inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + inset);
            return insets;
        });
    }
}
