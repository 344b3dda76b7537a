package app.core;

import com.google.ar.core.Pose;

/**
 * Marks a marker as placed in the AR scene: the pose it was placed at.
 */
public final class ArBinding
{
    public final Pose pose;

    public ArBinding(Pose pose)
    {
        this.pose = pose;
    }

    public Pose getPose() { return pose; }
}
