/* Stand-in for CameraX (androidx.camera), which is not available here: a camera that draws
 * generated frames into the surface its preview is given. */
package androidx.camera.core;

public abstract class UseCase
{
    /** The bound camera started: begin delivering frames. */
    public abstract void onBound();

    /** The camera was unbound: stop delivering frames. */
    public abstract void onUnbound();
}
