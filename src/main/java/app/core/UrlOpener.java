/*
 * Builds a view intent for the URL and starts it. When nothing on the device can handle the URL,
 * it logs a warning instead of throwing.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URL through the host (the browser or whatever handles it).
 */
public final class UrlOpener
{
    public void open(Context context, String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try
        {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            // The exception is caught here, so callers get no signal that the URL did not open.
            Logger.warning("UrlOpener", "No app found to open " + url);
        }
    }
}
