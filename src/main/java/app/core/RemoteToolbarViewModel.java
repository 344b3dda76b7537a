package app.core;

import com.ixnevan.pilot.lite.R;

import java.util.Collections;

/**
 * The remote toolbar: opens the session panel.
 */
public final class RemoteToolbarViewModel
{
    public interface Listener
    {
        void onShowContainerRequested();
    }

    private final RemoteToolbarState state = new RemoteToolbarState(Collections.singletonList(new ToolbarItem(R.string.toolbar_session, false, this::showContainer)));
    private Listener listener;

    public RemoteToolbarState getState()
    {
        return state;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public void showContainer()
    {
        if (listener != null)
        {
            listener.onShowContainerRequested();
        }
    }
}
