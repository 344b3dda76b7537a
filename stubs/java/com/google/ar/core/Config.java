/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

public class Config
{
    public enum UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }

    public enum FocusMode { FIXED, AUTO }

    public enum DepthMode { DISABLED, AUTOMATIC, RAW_DEPTH_ONLY }

    private UpdateMode updateMode = UpdateMode.BLOCKING;
    private FocusMode focusMode = FocusMode.FIXED;
    private DepthMode depthMode = DepthMode.DISABLED;

    public Config(Session session)
    {
    }

    public Config setUpdateMode(UpdateMode mode)
    {
        updateMode = mode;
        return this;
    }

    public UpdateMode getUpdateMode() { return updateMode; }

    public Config setFocusMode(FocusMode mode)
    {
        focusMode = mode;
        return this;
    }

    public FocusMode getFocusMode() { return focusMode; }

    public Config setDepthMode(DepthMode mode)
    {
        depthMode = mode;
        return this;
    }

    public DepthMode getDepthMode() { return depthMode; }
}
