/*
 * Reports whether a camera lists a given capability in the REQUEST_AVAILABLE_CAPABILITIES array
 * returned by the provider, by scanning it linearly.
 */
package app.core;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCapabilities {
    public static boolean supportsCapability(final CameraCharacteristicsProvider deviceInfo,
                                             final int requiredCapability)
    {
        final int[] availableCapabilities = deviceInfo.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        // A missing array counts as unsupported.
        if (availableCapabilities != null) {
            for (final int c : availableCapabilities) {
                if (c == requiredCapability) {
                    return true;
                }
            }
        }
        return false;
    }
}
