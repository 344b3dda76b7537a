/*
 * Draws a texture made elsewhere through a full-surface quad. setSourceTexture picks the texture,
 * and draw hands it to the quad before each draw, so a new texture shows on the next frame.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

/**
 * Copies the director's offscreen frame (its source texture) onto the window surface.
 */
public final class GlResources
{
    public final QuadRenderer quad;
    public int sourceTexture;

    public GlResources(Context context)
    {
        quad = new QuadRenderer(GLES20.GL_TEXTURE_2D, "shaders/quad.vert", "shaders/quad.frag", context);
    }

    public void setSourceTexture(int texture) { sourceTexture = texture; }

    public void initialize() { quad.init(); }

    public void draw()
    {
        quad.setTexture(sourceTexture);
        quad.draw();
    }

    public void release() { quad.release(); }
}
