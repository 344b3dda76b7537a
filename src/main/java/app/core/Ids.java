package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * View ids shared by the app's screens.
 */
public final class Ids
{
    public static final int toolbar = R.id.toolbar;
}
