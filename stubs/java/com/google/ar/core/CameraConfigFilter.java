/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

import java.util.EnumSet;

public class CameraConfigFilter
{
    EnumSet<CameraConfig.TargetFps> targetFps = EnumSet.allOf(CameraConfig.TargetFps.class);

    public CameraConfigFilter(Session session)
    {
    }

    public CameraConfigFilter setTargetFps(EnumSet<CameraConfig.TargetFps> fps)
    {
        targetFps = fps;
        return this;
    }
}
