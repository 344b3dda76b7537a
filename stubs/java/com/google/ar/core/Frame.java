/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

import android.media.Image;

import com.google.ar.core.exceptions.NotYetAvailableException;

import java.util.ArrayList;
import java.util.List;

public class Frame
{
    private final Session session;
    private final long timestamp;
    private final Camera camera;
    private final boolean geometryChanged;

    Frame(Session session, long timestamp, boolean geometryChanged)
    {
        this.session = session;
        this.timestamp = timestamp;
        this.camera = new Camera(session);
        this.geometryChanged = geometryChanged;
    }

    public Camera getCamera() { return camera; }

    public long getTimestamp() { return timestamp; }

    public boolean hasDisplayGeometryChanged() { return geometryChanged; }

    public LightEstimate getLightEstimate() { return new LightEstimate(); }

    /** The floor where the ray through the view point (pixels) meets it, if it does. */
    public List<HitResult> hitTest(float x, float y)
    {
        List<HitResult> hits = new ArrayList<>();
        if (camera.getTrackingState() != TrackingState.TRACKING)
        {
            return hits;
        }
        double tanY = Math.tan(Math.toRadians(Camera.FOV_Y / 2));
        double aspect = session.viewWidth / (double) session.viewHeight;
        double dx = (2 * x / session.viewWidth - 1) * tanY * aspect;
        double dy = (1 - 2 * y / session.viewHeight) * tanY;
        // Direction (dx, dy, -1) from the origin; the floor is y = FLOOR_Y.
        if (dy >= 0)
        {
            return hits;
        }
        double t = Plane.FLOOR_Y / dy;
        Pose pose = Pose.makeTranslation((float) (dx * t), Plane.FLOOR_Y, (float) -t);
        if (session.floor.isPoseInPolygon(pose))
        {
            hits.add(new HitResult(session.floor, pose, (float) (t * Math.sqrt(dx * dx + dy * dy + 1))));
        }
        return hits;
    }

    public Image acquireDepthImage() { throw new NotYetAvailableException("No depth on this device"); }

    public Image acquireDepthImage16Bits() { throw new NotYetAvailableException("No depth on this device"); }

    /** View pixels to normalized texture coordinates and back; NDC to texture coordinates. */
    public void transformCoordinates2d(Coordinates2d from, float[] in, Coordinates2d to, float[] out)
    {
        for (int i = 0; i + 1 < in.length; i += 2)
        {
            float u = in[i];
            float v = in[i + 1];
            if (from == Coordinates2d.VIEW)
            {
                u /= session.viewWidth;
                v /= session.viewHeight;
            }
            else if (from == Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES)
            {
                u = (u + 1) / 2;
                v = (1 - v) / 2;
            }
            if (to == Coordinates2d.VIEW)
            {
                u *= session.viewWidth;
                v *= session.viewHeight;
            }
            out[i] = u;
            out[i + 1] = v;
        }
    }
}
