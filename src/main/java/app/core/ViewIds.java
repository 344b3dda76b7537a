package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * View ids of the app's layouts, as the session window and preference rows look them up.
 */
public final class ViewIds
{
    public static final int fragment_container = R.id.fragment_container;
    public static final int presenterContainer = R.id.presenterContainer;

    private ViewIds()
    {
    }
}
