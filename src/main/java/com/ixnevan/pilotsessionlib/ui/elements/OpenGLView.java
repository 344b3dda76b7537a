/*
 * A GLSurfaceView with an OpenGL ES 2 context whose renderer forwards each event to an optional
 * RenderCallback, doing nothing while none is set. Creation, size changes and frames arrive on the
 * GL thread through the renderer. Destruction is caught by overriding surfaceDestroyed, because
 * Renderer has no such event.
 */
package com.ixnevan.pilotsessionlib.ui.elements;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL surface the shared screen is rendered into (OpenGL ES 2). Its surface events and frames go
 * to the RenderCallback, which lets the native core draw.
 */
public class OpenGLView extends GLSurfaceView
{
    public interface RenderCallback
    {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);

        void onSurfaceDestroyed();

        void onDrawFrame();
    }

    /**
     * Read on the GL thread by the renderer and on the UI thread by surfaceDestroyed; while it is
     * null, every event is dropped.
     */
    private RenderCallback renderCallback;

    public OpenGLView(Context context)
    {
        super(context);
        // GLSurfaceView requires the client version to be set before setRenderer, so this order
        // matters.
        setEGLContextClientVersion(2);
        setRenderer(new Renderer()
        {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config)
            {
                if (renderCallback != null)
                {
                    renderCallback.onSurfaceCreated();
                }
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height)
            {
                if (renderCallback != null)
                {
                    renderCallback.onSurfaceChanged(width, height);
                }
            }

            @Override
            public void onDrawFrame(GL10 gl)
            {
                if (renderCallback != null)
                {
                    renderCallback.onDrawFrame();
                }
            }
        });
    }

    /**
     * Events are not replayed, so a callback set after the surface exists misses onSurfaceCreated
     * and the latest onSurfaceChanged.
     */
    public void setRenderCallback(RenderCallback renderCallback)
    {
        this.renderCallback = renderCallback;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // Runs before super.surfaceDestroyed, so the callback hears of the loss before
        // GLSurfaceView tears the surface down. It runs on the UI thread, not the GL thread.
        if (renderCallback != null)
        {
            renderCallback.onSurfaceDestroyed();
        }
        super.surfaceDestroyed(holder);
    }
}
