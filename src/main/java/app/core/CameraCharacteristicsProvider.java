package app.core;

import android.hardware.camera2.CameraCharacteristics;

/**
 * The characteristics of one camera, read by key.
 */
public interface CameraCharacteristicsProvider
{
    <T> T get(CameraCharacteristics.Key<T> key);
}
