/* Stand-in for CameraX's androidx.camera.camera2.internal.CaptureSession (CameraX is not available
 * here): a camera capture session and the state it is in. */
package androidx.camera.camera2.internal;

public final class CaptureSession
{
    public State mState = State.OPENED;

    public enum State
    {
        OPENED
    }
}
