/*
 * Fixes the view matrix at construction, looking from the base class's eye towards (0,0,-1) with
 * its up vector, and on each surface change rebuilds a 45.5-degree perspective projection with
 * width/height as aspect and clip planes at 0.01 and 100.
 */
package app.core;

import android.opengl.Matrix;

public final class Renderer extends BaseRenderer {
    public Renderer() {
        setCenter(Vector3.Companion.zero());
        Matrix4 m2 = new Matrix4();
        Matrix.setLookAtM(m2.getValues(), 0, getEye().getX(), getEye().getY(), getEye().getZ(),
                0, 0, -1, getUp().getX(), getUp().getY(), getUp().getZ());
        setViewMatrix(m2);
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        super.onSurfaceChanged(width, height);
        Matrix4 m3 = new Matrix4();
        float ratio = (float) width / height;
        Matrix.perspectiveM(m3.getValues(), 0, 45.5f, ratio, 0.01f, 100f);
        setProjectionMatrix(m3);
    }
}
