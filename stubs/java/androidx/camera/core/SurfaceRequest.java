/* Stand-in for CameraX (androidx.camera), which is not available here: a camera that draws
 * generated frames into the surface its preview is given. */
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest
{
    private final Size resolution;
    Surface surface;
    private Executor executor;
    private Consumer<Result> resultListener;

    SurfaceRequest(Size resolution)
    {
        this.resolution = resolution;
    }

    public Size getResolution() { return resolution; }

    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener)
    {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }

    /**
     * Here it only reports whether no surface was given, unlike CameraX, where calling it declines
     * the request.
     */
    public boolean willNotProvideSurface() { return surface == null; }

    /** The camera is done with the surface. */
    void finish()
    {
        if (surface != null && resultListener != null)
        {
            Result result = new Result(Result.RESULT_SURFACE_USED_SUCCESSFULLY, surface);
            executor.execute(() -> resultListener.accept(result));
        }
        surface = null;
    }

    public static final class Result
    {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
        private final int code;
        private final Surface surface;

        Result(int code, Surface surface)
        {
            this.code = code;
            this.surface = surface;
        }

        public int getResultCode() { return code; }

        public Surface getSurface() { return surface; }
    }
}
