package app.core;

import android.opengl.Matrix;

/**
 * Matrix helpers of the text nodes.
 */
public final class MatrixOps
{
    public static final MatrixOps INSTANCE = new MatrixOps();

    /** A copy of the matrix scaled uniformly by the factor. */
    public Matrix4 scaleMatrix(Matrix4 matrix, float factor)
    {
        Matrix4 result = new Matrix4();
        Matrix.scaleM(result.values, 0, matrix.values, 0, factor, factor, factor);
        return result;
    }
}
