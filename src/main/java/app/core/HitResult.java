package app.core;

/**
 * A node hit by a ray and its distance along the ray.
 */
public final class HitResult
{
    public final SceneNode node;
    public final float distance;

    public HitResult(SceneNode node, float distance)
    {
        this.node = node;
        this.distance = distance;
    }

    public SceneNode getNode() { return node; }

    public float getDistance() { return distance; }
}
