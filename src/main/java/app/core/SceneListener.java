package app.core;

import android.content.Context;

/**
 * Told about the life and the frames of a scene director.
 */
public interface SceneListener
{
    void initialize(Context context);

    void resume();

    void onViewSizeChanged(int width, int height);

    void onRenderSizeChanged(int width, int height);

    void onFrameDrawn();

    void release();
}
