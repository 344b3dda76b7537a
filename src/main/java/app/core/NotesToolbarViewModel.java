/*
 * Builds a toolbar state with a start item and a resume item whose actions forward to the
 * listener; while no listener is set, either action does nothing.
 */
package app.core;

import com.ixnevan.pilot.lite.R;

import java.util.Arrays;

/**
 * The notes toolbar of local markings: starts or resumes the presenter.
 */
public final class NotesToolbarViewModel
{
    public interface Listener
    {
        void onStartRequested();

        void onResumeRequested();
    }

    /**
     * Both items are bound to start and resume through method references, so setting the listener
     * later still takes effect.
     */
    private final NotesToolbarState state = new NotesToolbarState(Arrays.asList(
        new ToolbarItem(R.string.toolbar_start, false, this::start),
        new ToolbarItem(R.string.toolbar_resume, false, this::resume)));
    /**
     * Null until setListener is called; start and resume check for it before forwarding.
     */
    private Listener listener;

    public NotesToolbarState getState()
    {
        return state;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public void start()
    {
        if (listener != null)
        {
            listener.onStartRequested();
        }
    }

    public void resume()
    {
        if (listener != null)
        {
            listener.onResumeRequested();
        }
    }
}
