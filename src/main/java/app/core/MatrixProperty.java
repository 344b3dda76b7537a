/*
 * Lets an animator read and write an ImageView's image matrix as a Property.
 */
package app.core;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class MatrixProperty extends Property<ImageView, Matrix> {
    public final Matrix tempMatrix = new Matrix();
    
    public MatrixProperty()  {
        super(Matrix.class, "imageMatrixProperty");
    }
    
    @Override
    public Matrix get(ImageView view) {
        // Copies into one reused matrix, so each get overwrites the previous result; a caller that
        // keeps it must copy it.
        tempMatrix.set(view.getImageMatrix());
        return tempMatrix;
    }
    
    @Override
    public void set(ImageView view, Matrix matrix) {
        view.setImageMatrix(matrix);
    }
}
