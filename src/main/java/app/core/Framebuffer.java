/*
 * An offscreen render target. create makes an empty texture of width by height in format, attaches
 * it as colour attachment 0 of a new framebuffer and rebinds the default framebuffer. bind and
 * unbind switch drawing to it and back. release deletes both objects once. Every call needs a
 * current GL context.
 */
package app.core;

import android.opengl.GLES20;

/**
 * An offscreen GL framebuffer with a colour texture of the given size and format.
 */
public final class Framebuffer
{
    public final int width;
    public final int height;
    public final int format;
    public int framebufferId;
    public int textureId;
    public boolean created;

    public Framebuffer(int width, int height, int format)
    {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getTextureId() { return textureId; }

    public boolean isCreated() { return created; }

    public void create()
    {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Null data allocates the storage without uploading pixels. The same format serves as
        // internal and pixel format, as OpenGL ES 2.0 requires the two to match.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glGenFramebuffers(1, ids, 0);
        framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        // Restores the default framebuffer, so create leaves later drawing aimed at the screen.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        created = true;
    }

    public void bind() { GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId); }

    public void unbind() { GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0); }

    public void release()
    {
        // Calling release before create, or twice, does nothing.
        if (created)
        {
            GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            created = false;
        }
    }
}
