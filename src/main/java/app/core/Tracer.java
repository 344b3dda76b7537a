package app.core;

import android.opengl.GLES20;

/**
 * Logs a GL step, with the GL error that step left if there is one.
 */
public final class Tracer
{
    public static final Tracer INSTANCE = new Tracer();

    public void trace(String tag, String step)
    {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR)
        {
            Logger.error(tag, step + ": GL error " + error);
        }
    }

    public void log(String tag, String step)
    {
        trace(tag, step);
    }
}
