package com.ixnevan.libs.sceneview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Choreographer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.core.SurfaceSizeCalculator;

/**
 * SceneView is a class, that takes a (Android) {@link Context}
 * and a SceneDirector object, and can display that scene / maintain it properly
 * (including the frame loop and the surface lifecycle).
 */
public final class SceneView extends SurfaceView implements SurfaceHolder.Callback, Choreographer.FrameCallback {
    /**
     * Listener for events of the scene renderer.
     */
    public interface Listener {
        /**
         * Notifies about a new canvas size.
         *
         * @param width  new canvas width
         * @param height new canvas height
         */
        void onRenderSizeChanged(int width, int height);

        /**
         * Called when the user asks to leave the scene's session.
         */
        void onLeaveRequested();

        /**
         * Called after each frame the scene rendered.
         */
        default void onSceneStarted()
        {
        }
    }


    public void setListener(final Listener listener) {
        renderer.setListener(listener);
    }

    /**
     * Selects one of the two fixed sizes below; setDesiredResolution maps each value to its Size.
     */
    public enum DesiredResolution {
        FULL_HD,
        HD,
    }

    public static final Size FULL_HD_SIZE = new Size(1920, 1080);
    public static final Size HD_SIZE = new Size(1280, 720);

    public final SceneRenderer renderer;
    /**
     * Gates the frame loop: doFrame reposts itself only while this is true, so pause() ends the
     * chain after the current frame.
     */
    public boolean running;
    /**
     * Null means no fixed buffer size is set and the surface follows the view size.
     */
    public Size desiredResolution;

    public SceneView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.renderer = new SceneRenderer(context);

        // Routes surface create, change and destroy events to the renderer through the callbacks
        // below.
        this.getHolder().addCallback(this);
    }

    /**
     * Pauses the rendering of the scene.
     */
    public void pause() {
        // stop() alone leaves running unchanged, so a later visibility change can restart frames;
        // pause() clears it so doFrame stops rescheduling.
        if (this.running) {
            this.running = false;
            this.stop();
        }
    }

    /**
     * Stops scheduling frames and detaches the scene from the renderer.
     */
    public void stop() {
        // Removing the pending callback first keeps a queued frame from rendering after the scene
        // is detached.
        Choreographer.getInstance().removeFrameCallback(this);
        this.renderer.detachScene();
    }

    /**
     * Resumes the rendering of the scene.
     */
    public void start() {
        if (!this.running) {
            this.running = true;
            this.scheduleFrame();
        }
    }

    /**
     * Allows scene to continue to schedule frames
     */
    public void scheduleFrame() {
        // Removing before posting keeps at most one callback queued, so repeated calls never
        // render twice in one frame.
        Choreographer.getInstance().removeFrameCallback(this);
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(final long frameTimeNanos) {

        if (this.running) {
            // render the frame
            this.renderer.onFrame();

            // reschedule the event
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The renderer always receives the view size, even when the surface buffer is fixed to
        // another size below.
        this.renderer.onViewSizeChanged(this.getWidth(), this.getHeight());

        // The buffer is fitted to the desired resolution only here, so a resolution set later
        // takes effect on the next size change. surfaceChanged then reports the buffer size, not
        // the view size.
        if (this.desiredResolution != null) {
            final Size currentSize = new Size(getWidth(), getHeight());
            final Size surfaceDimens = SurfaceSizeCalculator.INSTANCE.fitToResolution(currentSize, this.desiredResolution);
            final SurfaceHolder holder = this.getHolder();
            if (holder != null) {
                holder.setFixedSize(surfaceDimens.getWidth(), surfaceDimens.getHeight());
            }
        }
    }

    @Override
    public void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Becoming visible only schedules a frame; doFrame renders nothing unless running is
        // already true.
        if (visibility == View.VISIBLE) {
            this.scheduleFrame();
        } else {
            this.stop();
        }
    }

    /**
     * Sets a desired resolution for the virtual canvas. The surface buffer is fitted to it
     * on the next size change of the view.
     *
     * @param res Resolution to use for SurfaceHolder
     */
    public void setDesiredResolution(final DesiredResolution res) {
        // A null argument throws NullPointerException from the switch; the default branch is not
        // reached for either enum value.
        switch (res) {
            case FULL_HD:
                desiredResolution = FULL_HD_SIZE;
                break;
            case HD:
                desiredResolution = HD_SIZE;
                break;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Allows to set new director (replacing the old), without recreating view.
     */
    public void loadScene(final app.core.SceneRenderer director,
                          final String sceneName) {
        renderer.setDirector(director, sceneName);
    }

    /**
     * Allow other code to scale (touch) input coordinates to view coordinates.
     *
     * @param inputX raw x touch pos
     * @return scaled x touch pos
     */
    public float convertToSceneX(final float inputX) {
        return renderer.scaleWidth(inputX);
    }

    public float convertToSceneY(final float inputY) {
        return renderer.scaleHeight(inputY);
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        this.renderer.onSurfaceCreated(holder.getSurface());
    }

    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width,
                               final int height) {
        // width and height are the buffer size, which differs from the view size once setFixedSize
        // has been applied.
        this.renderer.onSurfaceChanged(width, height);
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        this.renderer.onSurfaceDestroyed();
    }

    public int getSupportedOpenGlEsVersion() {
        return renderer.getGlVersion();
    }
}
