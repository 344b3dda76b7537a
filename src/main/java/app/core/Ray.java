package app.core;

/**
 * A ray from origin along a normalized direction, in scene units.
 */
public final class Ray
{
    public final Vector3 origin;
    public final Vector3 direction;

    public Ray(Vector3 origin, Vector3 direction)
    {
        this.origin = origin;
        this.direction = direction.normalized();
    }

    public Vector3 pointAt(float distance)
    {
        return Vector3.Companion.add(origin, direction.scaled(distance));
    }

    /** Distance along the ray to the point nearest to p. */
    public float project(Vector3 p)
    {
        return Vector3.Companion.dot(Vector3.Companion.subtract(p, origin), direction);
    }
}
