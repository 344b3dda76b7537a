/* Stand-in for CameraX (androidx.camera), which is not available here: a camera that draws
 * generated frames into the surface its preview is given. */
package androidx.camera.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

/** While bound with a surface provider, draws a generated frame into the provided surface every 33 ms. */
public final class Preview extends UseCase
{
    private final Size resolution;
    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;
    private boolean bound;
    private int frameNumber;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = this::drawFrame;

    private Preview(Size resolution)
    {
        this.resolution = resolution;
    }

    public void setSurfaceProvider(SurfaceProvider provider)
    {
        surfaceProvider = provider;
        requestSurface();
    }

    /** Frames drawn so far. */
    public int getFrameNumber() { return frameNumber; }

    private void requestSurface()
    {
        if (request != null)
        {
            request.finish();
            request = null;
        }
        if (bound && surfaceProvider != null)
        {
            request = new SurfaceRequest(resolution);
            surfaceProvider.onSurfaceRequested(request);
            handler.removeCallbacks(frameTask);
            handler.post(frameTask);
        }
    }

    private void drawFrame()
    {
        if (!bound || request == null)
        {
            return;
        }
        if (request.surface != null && request.surface.isValid())
        {
            Canvas canvas = request.surface.lockCanvas(null);
            if (canvas != null)
            {
                // A grey scene with a bar moving across it, so consecutive frames differ.
                canvas.drawColor(Color.rgb(90, 90, 90));
                Paint paint = new Paint();
                paint.setColor(Color.rgb(200, 160, 40));
                float x = (frameNumber * 16) % resolution.getWidth();
                canvas.drawRect(x, 0, x + 40, resolution.getHeight(), paint);
                request.surface.unlockCanvasAndPost(canvas);
            }
        }
        frameNumber++;
        handler.postDelayed(frameTask, 33);
    }

    @Override
    public void onBound()
    {
        bound = true;
        requestSurface();
    }

    @Override
    public void onUnbound()
    {
        bound = false;
        handler.removeCallbacks(frameTask);
        if (request != null)
        {
            request.finish();
            request = null;
        }
    }

    public interface SurfaceProvider
    {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder
    {
        /**
         * Used exactly as given, unlike CameraX, where the target resolution is only a hint and a
         * supported size near it may be chosen instead.
         */
        private Size resolution = new Size(1280, 720);

        public Builder setTargetResolution(Size resolution)
        {
            this.resolution = resolution;
            return this;
        }

        /**
         * The rotation is ignored here, unlike CameraX, which applies it to the preview output.
         */
        public Builder setTargetRotation(int rotation)
        {
            return this;
        }

        public Preview build() { return new Preview(resolution); }
    }
}
