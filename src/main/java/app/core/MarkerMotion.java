package app.core;

/**
 * Moves a dragged marker to follow a surface point, at its distance from the camera.
 */
public final class MarkerMotion
{
    public static final MarkerMotion INSTANCE = new MarkerMotion();

    public void move(Draggable draggable, float x, float y, ArCamera camera, float scale)
    {
        ModelNode node = draggable.getNode();
        Ray ray = camera.castRay(x, y);
        float distance = Math.max(ray.project(node.getWorldPosition()), 0.1f);
        node.setWorldPosition(ray.pointAt(distance));
        node.setScale(new Vector3(scale * ArrowCreator.ARROW_SIZE));
    }

    /** Leaves the marker where the drag ended, at its normal size. */
    public void drop(Draggable draggable, float x, float y, ArCamera camera, float scale)
    {
        move(draggable, x, y, camera, 1f);
    }
}
