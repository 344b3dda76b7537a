/*
 * Copies a GL texture's pixels to the CPU. create builds the textured-quad renderer and must run
 * before grab, because quad is null until then. Each grab renders the texture into an offscreen
 * RGBA framebuffer of the requested size, reads it back with glReadPixels and passes the buffer
 * with its width and height to onGrabbed. The framebuffer is reused while the size stays the same.
 * Every call needs a current GL context on the calling thread.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.IntBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Draws a texture into its own framebuffer at the grab size, reads the pixels back and hands them
 * (RGBA, one int a pixel) to the callback.
 */
public final class TextureGrabber
{
    public final Context context;
    public final Function3<? super IntBuffer, ? super Integer, ? super Integer, Unit> onGrabbed;
    public Framebuffer framebuffer;
    public QuadRenderer quad;
    public boolean created;

    public TextureGrabber(Context context, Function3<? super IntBuffer, ? super Integer, ? super Integer, Unit> onGrabbed)
    {
        this.context = context;
        this.onGrabbed = onGrabbed;
    }

    public boolean isCreated() { return created; }

    public void create()
    {
        quad = new QuadRenderer(GLES20.GL_TEXTURE_2D, "shaders/quad.vert", "shaders/quad.frag", context);
        quad.init();
        created = true;
    }

    public void grab(int texture, int width, int height)
    {
        // A size change releases the old framebuffer before making a new one. Grabbing 640x480
        // after 1280x720 recreates it, while repeating 640x480 reuses it.
        if (framebuffer == null || framebuffer.getWidth() != width || framebuffer.getHeight() != height)
        {
            if (framebuffer != null)
            {
                framebuffer.release();
            }
            framebuffer = new Framebuffer(width, height, GLES20.GL_RGBA);
            framebuffer.create();
        }
        framebuffer.bind();
        GLES20.glViewport(0, 0, width, height);
        quad.setTexture(texture);
        quad.draw();
        // Each pixel's four RGBA bytes fill one int, so width*height ints hold the read exactly.
        IntBuffer pixels = IntBuffer.allocate(width * height);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        framebuffer.unbind();
        onGrabbed.invoke(pixels, width, height);
    }

    public void release()
    {
        if (framebuffer != null)
        {
            framebuffer.release();
            framebuffer = null;
        }
        if (quad != null)
        {
            quad.release();
        }
        created = false;
    }
}
