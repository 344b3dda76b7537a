/*
 * Draws one mesh at a settable position with the camera's current projection and view matrices.
 * initialize and release bracket the mesh's lifetime through onResume and onPause, and update only
 * records the frame's timestamp.
 */
package app.core;

import android.content.Context;

import com.google.ar.core.Frame;

/**
 * A test object shown at a scene position while augmentation is on.
 */
public final class ObjectRenderer
{
    public final Mesh mesh = new Mesh();
    public Vector3 position = new Vector3(0f, 0f, -1f);
    public long frameTimestamp;

    public void initialize(Context context) { mesh.onResume(); }

    public void setPosition(float x, float y, float z) { position = new Vector3(x, y, z); }

    public void update(Frame frame, ArCamera camera) { frameTimestamp = frame.getTimestamp(); }

    public void draw(ArCamera camera)
    {
        // The model matrix is rebuilt on each draw from position, with no rotation and a uniform
        // scale of 0.1, so setPosition takes effect on the next frame.
        Matrix4 model = Matrix4.compose(position, Quaternion.Companion.identity(), new Vector3(0.1f));
        mesh.draw(model.values, camera.getProjectionMatrix().values, camera.getViewMatrix().values, new float[]{1f, 1f, 1f, 1f}, 2, mesh.getVertexCount());
    }

    public void release() { mesh.onPause(); }
}
