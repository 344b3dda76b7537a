/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

import android.opengl.Matrix;

/** A camera standing at the origin, looking down -z with y up; 60 degrees vertical field of view. */
public class Camera
{
    public static final float FOV_Y = 60f;
    final Session session;

    Camera(Session session)
    {
        this.session = session;
    }

    public Pose getPose() { return Pose.IDENTITY; }

    public Pose getDisplayOrientedPose() { return Pose.IDENTITY; }

    public TrackingState getTrackingState()
    {
        return session.resumed ? TrackingState.TRACKING : TrackingState.PAUSED;
    }

    public void getViewMatrix(float[] out, int offset)
    {
        Matrix.setIdentityM(out, offset);
    }

    public void getProjectionMatrix(float[] out, int offset, float near, float far)
    {
        Matrix.perspectiveM(out, offset, FOV_Y, session.viewWidth / (float) session.viewHeight, near, far);
    }
}
