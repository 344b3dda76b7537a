package app.core;

import android.view.View;

/**
 * A rendering view whose work follows its host: resumed while shown, paused while hidden, shut
 * down when the host goes away.
 */
public interface DisplayController
{
    void resume();

    void pause();

    void shutdown();

    View getView();
}
