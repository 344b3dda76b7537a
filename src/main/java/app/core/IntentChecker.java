package app.core;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

/**
 * Checks a link handed to the app before it is used: it must be a web link, and its data must be
 * a plain link, not a reference to content served by a provider.
 */
public final class IntentChecker
{
    public static final IntentChecker INSTANCE = new IntentChecker();

    public boolean checkIntentSource(ContentResolver contentResolver, Intent intent, String tag)
    {
        Uri data = intent.getData();
        String scheme = data == null ? null : data.getScheme();
        if ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
        {
            return true;
        }
        Logger.warn(tag, "Intent without a web link: " + scheme);
        return false;
    }

    public boolean checkIntentData(ContentResolver contentResolver, Intent intent, String tag)
    {
        Uri data = intent.getData();
        if (data != null && data.isHierarchical() && contentResolver.getType(data) == null)
        {
            return true;
        }
        Logger.warn(tag, "Intent data rejected");
        return false;
    }
}
