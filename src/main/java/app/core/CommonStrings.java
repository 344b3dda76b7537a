/*
 * Holds string resource ids rather than the strings themselves, so callers resolve them through a
 * Context in the current locale.
 */
package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * Strings shared by the preference dialogs.
 */
public final class CommonStrings
{
    public static final int ok = R.string.ok;
    public static final int cancel = R.string.cancel;
    public static final int offlineTitle = R.string.offline_title;
    public static final int offlineDismiss = R.string.offline_dismiss;
    public static final int ratingTitle = R.string.rating_title;
    public static final int versionTitle = R.string.version_title;
}
