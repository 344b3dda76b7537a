/*
 * Static aliases for R.string IDs: one toast text and the rationale texts for camera, microphone
 * and storage permissions. The private constructor prevents instances.
 */
package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * Texts of the presenter's camera fragments.
 */
public final class Strings
{
    public static final int toastMessage = R.string.mirror_mode_not_available;
    public static final int cameraPermissionRationale = R.string.camera_permission_rationale;
    public static final int microphonePermissionRationale = R.string.microphone_permission_rationale;
    public static final int storagePermissionRationale = R.string.storage_permission_rationale;

    private Strings()
    {
    }
}
