package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The presenter's switches while it runs: whether the scene control panel is shown, which
 * captures are enabled (camera, microphone) and which frame captures are pending.
 */
public final class PresenterFlags
{
    private final AtomicBoolean scene = new AtomicBoolean(false);
    private final AtomicBoolean camera = new AtomicBoolean(false);
    private final AtomicBoolean microphone = new AtomicBoolean(false);
    private final AtomicBoolean frameCapture = new AtomicBoolean(false);
    private final AtomicBoolean textureCapture = new AtomicBoolean(false);
    private final AtomicBoolean mirrorCapture = new AtomicBoolean(false);

    public static PresenterFlags create()
    {
        return new PresenterFlags();
    }

    public AtomicBoolean sceneState() { return scene; }

    public AtomicBoolean cameraFlag() { return camera; }

    public AtomicBoolean microphoneFlag() { return microphone; }

    public AtomicBoolean frameCaptureFlag() { return frameCapture; }

    public AtomicBoolean textureCaptureFlag() { return textureCapture; }

    public AtomicBoolean mirrorCaptureFlag() { return mirrorCapture; }
}
