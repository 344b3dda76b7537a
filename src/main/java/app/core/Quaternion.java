package app.core;

/**
 * A rotation as a unit quaternion (x, y, z, w).
 */
public final class Quaternion
{
    public static final Companion Companion = new Companion();
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Quaternion(float x, float y, float z, float w)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getZ() { return z; }

    public float getW() { return w; }

    /** Rotates v by this quaternion. */
    public Vector3 rotate(Vector3 v)
    {
        Vector3.Companion ops = Vector3.Companion;
        Vector3 u = new Vector3(x, y, z);
        Vector3 t = ops.cross(u, v).scaled(2f);
        return ops.add(ops.add(v, t.scaled(w)), ops.cross(u, t));
    }

    public static final class Companion
    {
        public Quaternion identity() { return new Quaternion(0f, 0f, 0f, 1f); }

        /** Rotation of the given degrees around the axis. */
        public Quaternion axisAngle(Vector3 axis, float degrees)
        {
            Vector3 a = axis.normalized();
            double h = Math.toRadians(degrees) / 2;
            float s = (float) Math.sin(h);
            return new Quaternion(a.x * s, a.y * s, a.z * s, (float) Math.cos(h));
        }

        /** The camera's rotation turned about its vertical axis by the given degrees (a marker facing the camera). */
        public Quaternion fromRotation(Quaternion rotation, float yawDegrees)
        {
            Quaternion q = axisAngle(new Vector3(0f, 1f, 0f), yawDegrees);
            return new Quaternion(rotation.w * q.x + rotation.x * q.w + rotation.y * q.z - rotation.z * q.y,
                    rotation.w * q.y - rotation.x * q.z + rotation.y * q.w + rotation.z * q.x,
                    rotation.w * q.z + rotation.x * q.y - rotation.y * q.x + rotation.z * q.w,
                    rotation.w * q.w - rotation.x * q.x - rotation.y * q.y - rotation.z * q.z);
        }
    }
}
