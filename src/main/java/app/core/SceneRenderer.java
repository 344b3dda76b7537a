package app.core;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.Surface;

import kotlin.Pair;

/**
 * A scene a SceneView renders: told about its GL context and sizes, asked each frame whether to
 * render, then updated, drawn (drawFrame ... stop) and mirrored into extra surfaces.
 */
public interface SceneRenderer
{
    /** The GL context was created. */
    void initialize(Context context);

    /** The GL context is about to go. */
    void release();

    void onViewSizeChanged(int width, int height);

    /** The size of the surface rendered into. */
    void onRenderSizeChanged(int width, int height);

    /** The scene was attached to a view: (re)connect its camera. */
    void reconnectCamera(Context context);

    /** The scene was detached from its view. */
    void stopCamera();

    SceneNode getSceneRoot();

    boolean shouldRender();

    /** Updates the scene before its nodes are updated and drawn. */
    void resume();

    void drawFrame();

    /** Ends the frame begun with drawFrame. */
    void stop();

    void drawMirror(Surface surface, Size surfaceSize, Pair<? extends Point, Size> mirroredArea);

    SceneNode findNodeAt(float x, float y);

    /**
     * Frames of the scene go to the grabber (the video stream) from now on. A scene drawn inside a
     * director (SceneCameraSurface) leaves grabbing to that director.
     */
    default void addGrabber(SceneGrabber grabber)
    {
    }

    default void removeGrabber(SceneGrabber grabber)
    {
    }
}
