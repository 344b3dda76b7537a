package app.core;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Checks the camera and audio permissions a session needs, and opens the app's system settings
 * where they can be granted.
 */
public final class PermissionHelper
{
    /**
     * Camera is checked before audio.
     */
    public DeniedPermission getDeniedPermission(Context context)
    {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            return DeniedPermission.CAMERA;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
        {
            return DeniedPermission.AUDIO;
        }
        return DeniedPermission.NONE;
    }

    public Intent createSettingsIntent(Context context)
    {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
