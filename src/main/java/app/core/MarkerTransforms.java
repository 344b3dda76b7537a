package app.core;

/**
 * The transform of a marker: its position and scale, turned to face the camera when asked.
 */
public final class MarkerTransforms
{
    public static final MarkerTransforms INSTANCE = new MarkerTransforms();

    public Quaternion computeRotation(SceneNode node, ArCamera camera, boolean faceCamera)
    {
        return faceCamera ? camera.getRotation() : node.localRotation;
    }

    public Matrix4 computeTransform(SceneNode node, ArCamera camera, boolean faceCamera)
    {
        return Matrix4.compose(node.localPosition, computeRotation(node, camera, faceCamera), node.scale);
    }
}
