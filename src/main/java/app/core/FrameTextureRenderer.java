/*
 * Keeps the latest frame and the zoom for a full-surface quad. update uploads the frame into the
 * quad's texture, setZoom crops the texture coordinates and draw renders the quad. Every GL call
 * needs a current context, with initialize run before update or draw.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

/**
 * Draws the latest camera frame over the whole surface, enlarged by the zoom factor.
 */
public final class FrameTextureRenderer
{
    public final QuadRenderer quad;
    public float zoom = 1f;
    public int width;
    public int height;
    public FrameTexture frame = FrameTexture.Companion.empty();

    public FrameTextureRenderer(Context context)
    {
        quad = new QuadRenderer(GLES20.GL_TEXTURE_2D, "shaders/quad.vert", "shaders/quad.frag", context);
    }

    public void initialize() { quad.init(); }

    public void update(FrameTexture frame)
    {
        this.frame = frame;
        // The texture is re-specified on every update, so a frame's size may differ from the
        // previous one.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, quad.getTextureId());
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, frame.internalFormat, frame.width, frame.height, 0, frame.format, frame.type, frame.pixels);
    }

    public void resize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public void setZoom(float zoom)
    {
        this.zoom = zoom;
        // A zoom below 1 is clamped to 1, which shows the whole texture. With zoom 2, z is 0.5, lo
        // is 0.25 and hi is 0.75, so the central half of the texture fills the quad. Bottom
        // vertices take v=hi and top vertices v=lo.
        float z = 1f / Math.max(zoom, 1f);
        float lo = (1f - z) / 2f;
        float hi = lo + z;
        quad.setQuadCoordinates(new float[]{-1f, -1f, 1f, -1f, 1f, 1f, -1f, 1f}, new float[]{lo, hi, hi, hi, hi, lo, lo, lo});
    }

    public void draw() { quad.draw(); }

    public void release() { quad.release(); }
}
