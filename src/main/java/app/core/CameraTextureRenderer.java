/*
 * Draws the camera image through a QuadRenderer bound to an external OES texture, and keeps the
 * camera id, texture size and latest frame timestamp next to it. The constructor builds the quad
 * with the quad shaders. initialize, draw and release pass straight to the quad, and the context
 * given to initialize is not used.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Size;

import com.google.ar.core.Frame;

/**
 * Draws ARCore's camera image (an external OES texture the session writes into) over the whole
 * viewport.
 */
public final class CameraTextureRenderer
{
    public final QuadRenderer quad;
    public String cameraId = "";
    /**
     * Zero by zero until setCameraConfig supplies the real size, so both size getters return 0
     * before then.
     */
    public Size textureSize = new Size(0, 0);
    public long frameTimestamp;

    public CameraTextureRenderer(Context context)
    {
        quad = new QuadRenderer(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, "shaders/quad.vert", "shaders/quad.frag", context);
    }

    public void initialize(Context context) { quad.init(); }

    public int getTextureId() { return quad.getTextureId(); }

    public int getTextureWidth() { return textureSize.getWidth(); }

    public int getTextureHeight() { return textureSize.getHeight(); }

    public void setCameraConfig(String cameraId, Size textureSize)
    {
        this.cameraId = cameraId;
        this.textureSize = textureSize;
    }

    public void setViewport(int width, int height) { GLES20.glViewport(0, 0, width, height); }

    /**
     * Only the timestamp is kept from the frame; nothing here reads the frame's image.
     */
    public void updateFrame(Frame frame) { frameTimestamp = frame.getTimestamp(); }

    public void draw() { quad.draw(); }

    public void release() { quad.release(); }
}
