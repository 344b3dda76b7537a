package app.core;

/**
 * Finds the nearest node below its root that a ray passes, each node counting as a sphere of
 * half its largest scale around its scene position.
 */
public final class HitTester
{
    public final HitTestOptions options;
    public SceneNode root;

    public HitTester(HitTestOptions options)
    {
        this.options = options;
    }

    public HitResult hitTest(Ray ray)
    {
        HitResult[] best = {null};
        if (root == null)
        {
            return null;
        }
        root.traverse(node ->
        {
            if (node != root && node.visible && (options.filter == null || options.filter.invoke(node)))
            {
                Vector3 p = node.getWorldPosition();
                float t = ray.project(p);
                float radius = Math.max(node.scale.x, Math.max(node.scale.y, node.scale.z)) * 0.5f;
                if (t > 0 && Vector3.Companion.subtract(ray.pointAt(t), p).length() <= radius
                        && (best[0] == null || t < best[0].distance))
                {
                    best[0] = new HitResult(node, t);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        return best[0];
    }
}
