package app.core;

import android.opengl.Matrix;

/**
 * The camera a scene is seen through: view and projection matrices, position and the viewport
 * in surface pixels. Maps surface points to rays and scene points back to surface points.
 */
public abstract class ArCamera
{
    public Matrix4 viewMatrix = new Matrix4();
    public Matrix4 projectionMatrix = new Matrix4();
    public Vector3 position = new Vector3();
    public Vector3 upDirection = new Vector3(0f, 1f, 0f);
    public int viewportWidth;
    public int viewportHeight;

    public Matrix4 getViewMatrix() { return viewMatrix; }

    public Matrix4 getProjectionMatrix() { return projectionMatrix; }

    public void setViewMatrix(Matrix4 m) { viewMatrix = m; }

    public void setProjectionMatrix(Matrix4 m) { projectionMatrix = m; }

    public Vector3 getPosition() { return position; }

    public void setPosition(Vector3 p) { position = p; }

    public void setUpDirection(Vector3 up) { upDirection = up; }

    public void setViewportSize(int width, int height)
    {
        onSurfaceChanged(width, height);
    }

    public void onSurfaceChanged(int width, int height)
    {
        viewportWidth = width;
        viewportHeight = height;
    }

    /** The ray through a surface point, from the near to the far plane. */
    public Ray castRay(float x, float y)
    {
        float[] inv = new float[16];
        Matrix.invertM(inv, 0, projectionMatrix.multiply(viewMatrix).values, 0);
        Matrix4 inverse = new Matrix4();
        System.arraycopy(inv, 0, inverse.values, 0, 16);
        float nx = 2f * x / Math.max(1, viewportWidth) - 1f;
        float ny = 1f - 2f * y / Math.max(1, viewportHeight);
        Vector3 near = inverse.transformPoint(new Vector3(nx, ny, -1f));
        Vector3 far = inverse.transformPoint(new Vector3(nx, ny, 1f));
        return new Ray(near, Vector3.Companion.subtract(far, near));
    }

    /** The surface point (pixels) a scene point is seen at. */
    public Vector3 worldToScreen(Vector3 p)
    {
        Vector3 ndc = projectionMatrix.multiply(viewMatrix).transformPoint(p);
        return new Vector3((ndc.x + 1f) / 2f * viewportWidth, (1f - ndc.y) / 2f * viewportHeight, ndc.z);
    }

    /** The camera's orientation, taken from the view matrix. */
    public Quaternion getRotation()
    {
        float[] m = viewMatrix.values;
        // The camera-to-world rotation is the transpose of the view rotation.
        float m00 = m[0], m01 = m[1], m02 = m[2], m10 = m[4], m11 = m[5], m12 = m[6], m20 = m[8], m21 = m[9], m22 = m[10];
        float trace = m00 + m11 + m22;
        if (trace > 0)
        {
            float s = (float) Math.sqrt(trace + 1f) * 2f;
            return new Quaternion((m12 - m21) / s, (m20 - m02) / s, (m01 - m10) / s, s / 4f);
        }
        if (m00 > m11 && m00 > m22)
        {
            float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
            return new Quaternion(s / 4f, (m10 + m01) / s, (m20 + m02) / s, (m12 - m21) / s);
        }
        if (m11 > m22)
        {
            float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
            return new Quaternion((m10 + m01) / s, s / 4f, (m21 + m12) / s, (m20 - m02) / s);
        }
        float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
        return new Quaternion((m20 + m02) / s, (m21 + m12) / s, s / 4f, (m01 - m10) / s);
    }
}
