package app.core;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Checks of the Bluetooth, microphone and storage permissions and of the Bluetooth adapter, and
 * the settings intents that go with them.
 */
public final class BluetoothHelper
{
    /**
     * BLUETOOTH_CONNECT exists from API 31; below that the permission counts as held.
     */
    public boolean hasConnectPermission(Context context)
    {
        return Build.VERSION.SDK_INT < 31 || granted(context, Manifest.permission.BLUETOOTH_CONNECT);
    }

    public boolean hasCameraPermission(Context context)
    {
        return granted(context, Manifest.permission.CAMERA);
    }

    public boolean hasAudioPermission(Context context)
    {
        return granted(context, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Writing to shared storage needs a permission only before scoped storage (API 29).
     */
    public boolean requiresStoragePermission()
    {
        return Build.VERSION.SDK_INT < 29;
    }

    public boolean hasStoragePermission(Context context)
    {
        return granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * After a denial with "don't ask again" the system shows no rationale; only the app settings
     * can grant the permission then.
     */
    public boolean shouldShowSettingsHint(Fragment fragment)
    {
        return !fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean isBluetoothSupported(Context context)
    {
        return adapter(context) != null;
    }

    public boolean isBluetoothEnabled(Context context)
    {
        BluetoothAdapter adapter = adapter(context);
        return adapter != null && adapter.isEnabled();
    }

    public Intent getBluetoothSettingsIntent(Context context)
    {
        return new Intent(Settings.ACTION_BLUETOOTH_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public Intent createSettingsIntent(Context context)
    {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    private static BluetoothAdapter adapter(Context context)
    {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    private static boolean granted(Context context, String permission)
    {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
