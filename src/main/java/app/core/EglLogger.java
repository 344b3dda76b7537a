/*
 * Manages the EGL display, config and context for a surface's lifetime. Surface callbacks set a
 * flag, and update() creates or destroys the context to match. Window or texture surfaces are
 * created only while a context exists. Companion.log reports any EGL error a call left behind.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Owns the EGL display and context of a scene view: creates the context when a surface appears
 * (telling its callback), window surfaces sharing it, and drops it when the surface goes.
 */
public final class EglLogger
{
    public static final Companion LOGGER = new Companion();
    /**
     * Attribute key for the requested OpenGL ES client version, used in eglCreateContext.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    public interface Callback
    {
        void onCreate();

        void onDestroy();
    }

    public final Callback callback;
    public final int glVersion;
    public EGL10 egl;
    public EGLDisplay display;
    public EGLConfig config;
    public EGLContext context;
    public boolean surfaceAvailable;

    public EglLogger(Callback callback, int glVersion)
    {
        this.callback = callback;
        this.glVersion = glVersion;
    }

    /**
     * Only sets the flag; the context is created on the next update() call.
     */
    public void onSurfaceCreated() { surfaceAvailable = true; }

    public void onSurfaceDestroyed()
    {
        surfaceAvailable = false;
        // The destroy path runs right away, so the context is gone before the surface it drew to.
        update();
    }

    /** Creates or destroys the context to follow the surface. */
    public void update()
    {
        if (surfaceAvailable && context == null)
        {
            egl = (EGL10) EGLContext.getEGL();
            display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            // The two-element array receives the EGL major and minor version.
            egl.eglInitialize(display, new int[2]);
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // Asks for one ES2-renderable config with 8-bit RGB and a 16-bit depth buffer, and
            // takes the first match.
            egl.eglChooseConfig(display, new int[]{EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE}, configs, 1, count);
            config = configs[0];
            context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                    new int[]{EGL_CONTEXT_CLIENT_VERSION, Math.max(2, glVersion >> 16), EGL10.EGL_NONE});
            LOGGER.log("eglCreateContext", egl);
            callback.onCreate();
        }
        else if (!surfaceAvailable && context != null)
        {
            // The callback runs while the context still exists, so it can free its GL objects
            // first.
            callback.onDestroy();
            egl.eglDestroyContext(display, context);
            context = null;
        }
    }

    /**
     * update() must already have created the context, because egl, display and config are set
     * there.
     */
    public EglContextHolder createWindowSurface(Surface surface)
    {
        EGLSurface eglSurface = egl.eglCreateWindowSurface(display, config, surface, new int[]{EGL10.EGL_NONE});
        LOGGER.log("eglCreateWindowSurface", egl);
        return new EglContextHolder(egl, display, context, eglSurface);
    }

    public EglContextHolder createTextureSurface(SurfaceTexture texture)
    {
        // The same as createWindowSurface, but it renders into a SurfaceTexture instead of a
        // Surface.
        EGLSurface eglSurface = egl.eglCreateWindowSurface(display, config, texture, new int[]{EGL10.EGL_NONE});
        LOGGER.log("eglCreateWindowSurface", egl);
        return new EglContextHolder(egl, display, context, eglSurface);
    }

    public static final class Companion
    {
        /** Logs the EGL error the named call left, if any. */
        public void log(String call, EGL10 egl)
        {
            // eglGetError returns the last error on this thread and resets it to EGL_SUCCESS, so
            // call log right after the EGL call it checks.
            int error = egl.eglGetError();
            if (error != EGL10.EGL_SUCCESS)
            {
                Logger.error("EglLogger", call + " failed: EGL error " + error);
            }
        }
    }
}
