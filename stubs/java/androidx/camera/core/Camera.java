/* Stand-in for CameraX (androidx.camera), which is not available here: a camera that draws
 * generated frames into the surface its preview is given. */
package androidx.camera.core;

public interface Camera
{
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
