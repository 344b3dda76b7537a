/*
 * Holds a 4x4 float matrix in the column-major layout that android.opengl.Matrix works on,
 * starting as identity. multiply and compose build new matrices and leave their inputs untouched,
 * and transformPoint maps a point through the matrix.
 */
package app.core;

import android.opengl.Matrix;

/**
 * A column-major 4x4 matrix as GL expects it, identity when created.
 */
public final class Matrix4
{
    /**
     * All three getters return this same array, so writes through any of them change the matrix.
     */
    public final float[] values = new float[16];

    public Matrix4()
    {
        Matrix.setIdentityM(values, 0);
    }

    public float[] getValues() { return values; }

    public float[] getData() { return values; }

    public float[] toFloatArray() { return values; }

    public Matrix4 multiply(Matrix4 other)
    {
        Matrix4 result = new Matrix4();
        // Computes this × other, so when the result transforms a point, other is applied first.
        Matrix.multiplyMM(result.values, 0, values, 0, other.values, 0);
        return result;
    }

    /** Transforms a point (w = 1). */
    public Vector3 transformPoint(Vector3 p)
    {
        float[] in = {p.x, p.y, p.z, 1f};
        float[] out = new float[4];
        Matrix.multiplyMV(out, 0, values, 0, in, 0);
        // A w of 0 is treated as 1 to avoid dividing by zero; an affine matrix gives w = 1 and
        // leaves x, y, z unchanged.
        float w = out[3] == 0f ? 1f : out[3];
        return new Vector3(out[0] / w, out[1] / w, out[2] / w);
    }

    public static Matrix4 compose(Vector3 position, Quaternion rotation, Vector3 scale)
    {
        Matrix4 m = new Matrix4();
        float x = rotation.x, y = rotation.y, z = rotation.z, w = rotation.w;
        // Rotation from the unit quaternion laid out column by column, with the translation in
        // indices 12 to 14.
        float[] r = {1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w), 0,
                2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w), 0,
                2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y), 0,
                position.x, position.y, position.z, 1};
        // Scales columns 0, 1 and 2 by scale x, y and z, which gives translation × rotation ×
        // scale.
        for (int i = 0; i < 3; i++)
        {
            r[i] *= scale.x;
            r[4 + i] *= scale.y;
            r[8 + i] *= scale.z;
        }
        System.arraycopy(r, 0, m.values, 0, 16);
        return m;
    }
}
