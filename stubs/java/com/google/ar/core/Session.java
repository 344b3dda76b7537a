/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Session
{
    final Plane floor = new Plane();
    boolean resumed;
    int viewWidth = 1920;
    int viewHeight = 1080;
    private boolean geometryChanged = true;
    private Config config = new Config(this);
    private CameraConfig cameraConfig = new CameraConfig(CameraConfig.TargetFps.TARGET_FPS_30);
    private int textureName;

    public Session(Context context)
    {
    }

    public void resume() { resumed = true; }

    public void pause() { resumed = false; }

    public void close() { resumed = false; }

    public void configure(Config config) { this.config = config; }

    public Config getConfig() { return config; }

    public boolean isDepthModeSupported(Config.DepthMode mode) { return mode == Config.DepthMode.DISABLED; }

    public List<CameraConfig> getSupportedCameraConfigs(CameraConfigFilter filter)
    {
        List<CameraConfig> configs = new ArrayList<>();
        for (CameraConfig.TargetFps fps : filter.targetFps)
        {
            configs.add(new CameraConfig(fps));
        }
        return configs;
    }

    public void setCameraConfig(CameraConfig config) { cameraConfig = config; }

    public CameraConfig getCameraConfig() { return cameraConfig; }

    /**
     * Stored only; nothing is drawn into that texture, unlike ARCore, which fills it with each
     * camera image.
     */
    public void setCameraTextureName(int name) { textureName = name; }

    public void setDisplayGeometry(int rotation, int width, int height)
    {
        viewWidth = width;
        viewHeight = height;
        geometryChanged = true;
    }

    /** A new frame of the (still) camera, stamped now. */
    public Frame update()
    {
        // Returns at once, unlike ARCore's BLOCKING update mode, which waits for a new camera
        // image.
        Frame frame = new Frame(this, System.nanoTime(), geometryChanged);
        geometryChanged = false;
        return frame;
    }

    public Anchor createAnchor(Pose pose) { return new Anchor(pose); }

    public List<Plane> getAllPlanes()
    {
        List<Plane> planes = new ArrayList<>();
        planes.add(floor);
        return planes;
    }
}
