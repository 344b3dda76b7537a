/*
 * Detects a front camera (LENS_FACING value 0) on devices whose Build.BRAND matches the checked
 * brand, ignoring case, below API level 33.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class SamsungCameraQuirk implements DeviceQuirk {
    public static boolean isSamsungFrontCamera(CameraCharacteristicsProvider cameraCharacteristicsProvider) {
        return Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && cameraCharacteristicsProvider.get(CameraCharacteristics.LENS_FACING).intValue() == 0;
    }
}
