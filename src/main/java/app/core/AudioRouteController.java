package app.core;

import android.content.Intent;

/**
 * Routes call audio to an audio device; fed with the system's connection broadcasts.
 */
public interface AudioRouteController
{
    void handleIntent(Intent intent);

    void release();
}
