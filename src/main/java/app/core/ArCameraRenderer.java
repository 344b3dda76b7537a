/*
 * Feeds an ARCore camera's view and projection matrices, world position and up direction into the
 * base renderer on each frame. onUpdate takes the camera from the frame and passes it to
 * updateCameraMatrices. That method fills the two reused Matrix4 buffers in place, derives the up
 * vector from the view matrix, and then pushes all four values through the inherited setters.
 */
package app.core;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ArCameraRenderer extends BaseRenderer {

    public static final Companion Companion = new Companion(null);
    /**
     * Allocated once and overwritten every frame, so the setters receive the same Matrix4
     * instances on every call.
     */
    public final Matrix4 viewMatrix = new Matrix4();
    public final Matrix4 projectionMatrix = new Matrix4();

    public final void updateCameraMatrices(Camera camera) {
        camera.getViewMatrix(viewMatrix.getData(), 0);
        // Near and far clip planes are 0.01 and 30 scene units (meters in ARCore), so geometry
        // outside that range is clipped.
        camera.getProjectionMatrix(projectionMatrix.getData(), 0, 0.01f, 30.0f);
        Vector3 position = new Vector3();
        position.setX(camera.getPose().tx());
        position.setY(camera.getPose().ty());
        position.setZ(camera.getPose().tz());
        // Second row of the view matrix, normalized
        Vector3 up = new Vector3(viewMatrix.getData()[1], viewMatrix.getData()[5], viewMatrix.getData()[9]).normalized();
        setUpDirection(up);
        setViewMatrix(viewMatrix);
        setProjectionMatrix(projectionMatrix);
        setPosition(position);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Must run after the frame has been updated, because it reads that frame's camera pose.
     */
    public void onUpdate(Frame frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        Camera camera = frame.getCamera();
        Intrinsics.checkNotNullExpressionValue(camera, "frame.camera");
        updateCameraMatrices(camera);
    }
}
