/*
 * Holds a toolbar state with one participants item whose action runs showContainer, which passes
 * the request on to whichever listener is set at that moment.
 */
package app.core;

import com.ixnevan.pilot.lite.R;

import java.util.Collections;

/**
 * The remote toolbar: opens the participants list.
 */
public final class RemoteToolbarViewModel
{
    public interface Listener
    {
        void onShowContainerRequested();
    }

    /**
     * The action is a method reference bound to this instance and reads listener only when it
     * runs, so a listener set after construction still gets the request.
     */
    private final RemoteToolbarState state = new RemoteToolbarState(Collections.singletonList(new ToolbarItem(R.string.participants_title, false, this::showContainer)));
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
        // With no listener set, the request is dropped.
        if (listener != null)
        {
            listener.onShowContainerRequested();
        }
    }
}
