/*
 * Maps a camera filter to a compatibility identifier by ignoring the filter and always returning
 * the shared CameraFilter default ID.
 */
package app.core;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

public final class CompatibilityIds {
    public static Identifier getCompatibilityId(CameraFilter cameraFilter) {
        return CameraFilter.DEFAULT_ID;
    }
}
