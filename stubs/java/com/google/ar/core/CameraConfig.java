/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

import android.util.Size;

public class CameraConfig
{
    public enum TargetFps { TARGET_FPS_30, TARGET_FPS_60 }

    private final TargetFps fps;

    CameraConfig(TargetFps fps)
    {
        this.fps = fps;
    }

    public String getCameraId() { return "0"; }

    public Size getTextureSize() { return new Size(1920, 1080); }

    public TargetFps getFpsRange() { return fps; }
}
