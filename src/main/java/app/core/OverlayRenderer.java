/*
 * Keeps the state an AR status overlay needs. setViewport stores the viewport size, resume sets
 * the running flag and pause clears it, and update recounts the session's planes in TRACKING
 * state.
 */
package app.core;

import android.content.Context;

import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;

/**
 * The AR status overlay: tracks whether the session runs and tracks, over the viewport.
 */
public final class OverlayRenderer
{
    public final Context context;
    public int width;
    public int height;
    public boolean running;
    public int trackedPlanes;

    public OverlayRenderer(Context context)
    {
        this.context = context;
    }

    public void setViewport(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public void resume() { running = true; }

    public void pause() { running = false; }

    public void update(Session session)
    {
        // Counting restarts at zero on each update, so a plane that stops tracking drops out of
        // trackedPlanes at once. For example, five planes of which three are TRACKING give 3.
        int tracked = 0;
        for (com.google.ar.core.Plane plane : session.getAllPlanes())
        {
            if (plane.getTrackingState() == TrackingState.TRACKING)
            {
                tracked++;
            }
        }
        trackedPlanes = tracked;
    }
}
