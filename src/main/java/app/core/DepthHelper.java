/*
 * Draws a texture as a full-screen quad whose texture coordinates come from a UV transform. Call
 * initialize before draw; until then draw does nothing. release frees the quad. update only
 * records the frame's timestamp, and draw does not read it.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

import com.google.ar.core.Frame;

/**
 * Draws the depth texture over the camera image, mapped by the frame's UV transform.
 */
public final class DepthHelper
{
    /**
     * Null until initialize runs; draw and release check for that.
     */
    public QuadRenderer quad;
    public long lastTimestamp;

    public void initialize(Context context)
    {
        quad = new QuadRenderer(GLES20.GL_TEXTURE_2D, "shaders/quad.vert", "shaders/quad.frag", context);
        quad.init();
    }

    public void update(Frame frame)
    {
        lastTimestamp = frame.getTimestamp();
    }

    public void draw(int texture, float[] uvTransform, float alpha)
    {
        if (quad == null)
        {
            return;
        }
        // The transform is read as a column-major 3×3 matrix: (6,7) is the origin, (0,1) the step
        // along the quad's x edge and (3,4) the step along its y edge.
        float u0 = uvTransform[6], v0 = uvTransform[7];
        // Each screen corner gets the origin plus the edge steps it spans. With the identity
        // matrix, the corners (-1,-1), (1,-1), (1,1) and (-1,1) get UVs (0,0), (1,0), (1,1) and
        // (0,1).
        quad.setQuadCoordinates(new float[]{-1f, -1f, 1f, -1f, 1f, 1f, -1f, 1f},
                new float[]{u0, v0, u0 + uvTransform[0], v0 + uvTransform[1],
                        u0 + uvTransform[0] + uvTransform[3], v0 + uvTransform[1] + uvTransform[4], u0 + uvTransform[3], v0 + uvTransform[4]});
        quad.setTexture(texture);
        quad.draw();
    }

    public void release()
    {
        if (quad != null)
        {
            quad.release();
        }
    }
}
