/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

/** The floor: a horizontal rectangle of 2 x EXTENT_X by 2 x EXTENT_Z around its centre. */
public class Plane implements Trackable
{
    public enum Type { HORIZONTAL_UPWARD_FACING, HORIZONTAL_DOWNWARD_FACING, VERTICAL }

    public static final float FLOOR_Y = -1.4f;
    public static final float CENTER_Z = -2.5f;
    public static final float EXTENT_X = 3f;
    public static final float EXTENT_Z = 2.5f;
    private final Pose center = Pose.makeTranslation(0f, FLOOR_Y, CENTER_Z);

    public Pose getCenterPose() { return center; }

    public float getExtentX() { return EXTENT_X; }

    public float getExtentZ() { return EXTENT_Z; }

    public Type getType() { return Type.HORIZONTAL_UPWARD_FACING; }

    @Override
    public TrackingState getTrackingState() { return TrackingState.TRACKING; }

    public boolean isPoseInPolygon(Pose pose)
    {
        return Math.abs(pose.tx() - center.tx()) <= EXTENT_X && Math.abs(pose.tz() - center.tz()) <= EXTENT_Z;
    }

    @Override
    public Anchor createAnchor(Pose pose) { return new Anchor(pose); }
}
