/* Stand-in for CameraX (androidx.camera), which is not available here: a camera that draws
 * generated frames into the surface its preview is given. */
package androidx.camera.core;

public interface CameraInfo
{
    boolean hasFlashUnit();

    int getLensFacing();

    /** The sensor's rotation relative to the given display rotation (Surface.ROTATION_*), in degrees. */
    int getSensorRotationDegrees(int relativeRotation);
}
