/*
 * Mutable float vector with public fields. normalized, scaled and the Companion's add, subtract
 * and cross each build a new vector and leave their inputs unchanged. length and dot return
 * floats. Equality and hashing compare all three components exactly.
 */
package app.core;

/**
 * A mutable 3D vector (or point) of the scene graph, in scene units.
 */
public final class Vector3
{
    /**
     * Shared helper instance with no state; distance uses it.
     */
    public static final Companion Companion = new Companion();
    public float x;
    public float y;
    public float z;

    /**
     * The no-argument vector is the origin (0, 0, 0).
     */
    public Vector3()
    {
    }

    public Vector3(float all)
    {
        this(all, all, all);
    }

    public Vector3(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getZ() { return z; }

    public void setX(float x) { this.x = x; }

    public void setY(float y) { this.y = y; }

    public void setZ(float z) { this.z = z; }

    public float length()
    {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public float distance(Vector3 other)
    {
        // Euclidean distance is the length of this minus other: e.g. from (1, 2, 2) to the origin
        // it is sqrt(1 + 4 + 4) = 3.
        return Companion.subtract(this, other).length();
    }

    public Vector3 normalized()
    {
        float l = length();
        // A zero-length vector has no direction, so it returns the origin instead of dividing by
        // zero and producing NaN components.
        return l == 0f ? new Vector3() : new Vector3(x / l, y / l, z / l);
    }

    public Vector3 scaled(float f)
    {
        return new Vector3(x * f, y * f, z * f);
    }

    @Override
    public boolean equals(Object o)
    {
        // Exact float comparison: 0f and -0f compare equal with ==, while a NaN component makes a
        // vector unequal even to itself.
        return o instanceof Vector3 && ((Vector3) o).x == x && ((Vector3) o).y == y && ((Vector3) o).z == z;
    }

    /**
     * Combines the three components as 31²·x + 31·y + z over their float hashes, so the hash uses
     * the same fields as equals.
     */
    @Override
    public int hashCode()
    {
        // Adding 0f folds -0 into +0 so vectors that compare equal hash alike.
        return Float.hashCode(x + 0f) * 961 + Float.hashCode(y + 0f) * 31 + Float.hashCode(z + 0f);
    }

    @Override
    public String toString()
    {
        return "(" + x + ", " + y + ", " + z + ")";
    }

    /** Vector operations returning new vectors. */
    public static final class Companion
    {
        public Vector3 zero() { return new Vector3(); }

        public Vector3 add(Vector3 a, Vector3 b) { return new Vector3(a.x + b.x, a.y + b.y, a.z + b.z); }

        public Vector3 subtract(Vector3 a, Vector3 b) { return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z); }

        public float dot(Vector3 a, Vector3 b) { return a.x * b.x + a.y * b.y + a.z * b.z; }

        public Vector3 cross(Vector3 a, Vector3 b)
        {
            // Right-handed cross product: e.g. (1, 0, 0) crossed with (0, 1, 0) gives (0·0 − 0·1,
            // 0·0 − 1·0, 1·1 − 0·0) = (0, 0, 1).
            return new Vector3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
        }
    }
}
