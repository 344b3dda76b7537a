/*
 * Caches, as a float array, the matrix that a provider function writes for a target, along with
 * its inverse. Each is recomputed only after invalidate marks it dirty. getInverse returns null
 * while the matrix cannot be inverted.
 */
package app.core;

import android.graphics.Matrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixCache<T> {

    public final Function2<T, Matrix, Unit> matrixProvider;

    public float[] matrixValues;

    public boolean matrixDirty;

    /**
     * lastMatrix holds the most recent provider output and cachedMatrix is scratch space. The two
     * are swapped so the provider never writes into the matrix it is compared against.
     */
    public Matrix lastMatrix;

    public Matrix cachedMatrix;

    public float[] inverseValues;

    public boolean inverseDirty;

    public boolean inverseValid;

    public MatrixCache(Function2<? super T, ? super Matrix, Unit> getMatrix) {
        Intrinsics.checkNotNullParameter(getMatrix, "getMatrix");
        this.matrixProvider = (Function2<T, Matrix, Unit>) getMatrix;
        this.matrixDirty = true;
        this.inverseDirty = true;
        // Both start dirty so the first read computes them; the first invertM call overwrites
        // inverseValid.
        this.inverseValid = true;
    }

    public final float[] getInverse(T target) {
        float[] inverse = this.inverseValues;
        float[] result = null;
        if (inverse == null) {
            inverse = MatrixValues.create(null, 1, null);
            this.inverseValues = inverse;
        }
        if (this.inverseDirty) {
            // invertM returns false for a singular matrix, and the result then stays null until
            // the next invalidate.
            this.inverseValid = android.opengl.Matrix.invertM(inverse, 0, getMatrixValues(target), 0);
            this.inverseDirty = false;
        }
        if (this.inverseValid) {
            result = inverse;
        }
        return result;
    }

    public final float[] getMatrixValues(T target) {
        float[] values = this.matrixValues;
        if (values == null) {
            values = MatrixValues.create(null, 1, null);
            this.matrixValues = values;
        }
        if (!this.matrixDirty) {
            return values;
        }
        Matrix matrix = this.cachedMatrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.cachedMatrix = matrix;
        }
        this.matrixProvider.invoke(target, matrix);
        Matrix matrix2 = this.lastMatrix;
        // Values are copied only when the new matrix differs from the last one; an equal result
        // leaves the array as it was and skips the swap.
        if (matrix2 == null || !Intrinsics.areEqual(matrix, matrix2)) {
            MatrixConversions.setFrom(values, matrix);
            this.cachedMatrix = matrix2;
            this.lastMatrix = matrix;
        }
        this.matrixDirty = false;
        return values;
    }

    public final void invalidate() {
        this.matrixDirty = true;
        this.inverseDirty = true;
    }
}
