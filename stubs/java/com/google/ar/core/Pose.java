/* Stand-in for the ARCore SDK (com.google.ar.core), which is not available here: a session that
 * tracks one fixed floor plane in front of the camera; no depth. */
package com.google.ar.core;

import java.util.Arrays;

public class Pose
{
    public static final Pose IDENTITY = new Pose(new float[]{0, 0, 0}, new float[]{0, 0, 0, 1});
    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation)
    {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public static Pose makeTranslation(float x, float y, float z)
    {
        return new Pose(new float[]{x, y, z}, new float[]{0, 0, 0, 1});
    }

    public float tx() { return translation[0]; }

    public float ty() { return translation[1]; }

    public float tz() { return translation[2]; }

    public float qx() { return rotation[0]; }

    public float qy() { return rotation[1]; }

    public float qz() { return rotation[2]; }

    public float qw() { return rotation[3]; }

    public float[] getTranslation() { return translation.clone(); }

    public float[] getRotationQuaternion() { return rotation.clone(); }

    @Override
    public String toString()
    {
        return "t:" + Arrays.toString(translation) + " q:" + Arrays.toString(rotation);
    }
}
