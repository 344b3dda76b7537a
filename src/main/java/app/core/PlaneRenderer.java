/*
 * Each update replaces the plane list with the tracked planes hit by one ray from a fixed viewport
 * point, and each draw outlines every listed plane, scaled to its extents. initialize and release
 * bracket the outline mesh's lifetime.
 */
package app.core;

import android.content.Context;

import com.google.ar.core.Frame;
import com.google.ar.core.Plane;
import com.google.ar.core.TrackingState;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the planes ARCore tracks (outlined as meshes) while augmentation is on.
 */
public final class PlaneRenderer
{
    public final List<Plane> planes = new ArrayList<>();
    public final Mesh outline = new Mesh();

    public void initialize(Context context) { outline.onResume(); }

    public void update(Frame frame, ArCamera camera)
    {
        planes.clear();
        // The ray goes through x = width / 2 and y = 0.9 × height, near the bottom centre. For
        // example, a 1080×1920 viewport gives (540, 1728).
        for (com.google.ar.core.HitResult hit : frame.hitTest(camera.viewportWidth / 2f, camera.viewportHeight * 0.9f))
        {
            // Only hits on planes that are currently TRACKING are kept; points and other
            // trackables are skipped.
            if (hit.getTrackable() instanceof Plane && hit.getTrackable().getTrackingState() == TrackingState.TRACKING)
            {
                planes.add((Plane) hit.getTrackable());
            }
        }
    }

    public void draw(ArCamera camera)
    {
        for (Plane plane : planes)
        {
            float[] t = plane.getCenterPose().getTranslation();
            float[] q = plane.getCenterPose().getRotationQuaternion();
            // The model matrix places the outline at the plane's centre pose. It scales by extentX
            // and extentZ across the plane and by 1 vertically.
            Matrix4 model = Matrix4.compose(new Vector3(t[0], t[1], t[2]), new Quaternion(q[0], q[1], q[2], q[3]), new Vector3(plane.getExtentX(), 1f, plane.getExtentZ()));
            outline.draw(model.values, camera.getProjectionMatrix().values, camera.getViewMatrix().values, new float[]{1f, 1f, 1f, 0.3f}, 1, outline.getVertexCount());
        }
    }

    public void release() { outline.onPause(); }
}
