/*
 * A single static check of whether a context holds a given runtime permission; the private
 * constructor means the class is never instantiated.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Permission checks.
 */
public final class PermissionUtils
{
    private PermissionUtils()
    {
    }

    public static boolean hasPermission(Context context, String permission)
    {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
