package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;

/**
 * Posts the app's events to the event hub.
 */
public final class EventManager
{
    public final EventHub hub;

    public EventManager(EventHub hub)
    {
        this.hub = hub;
    }

    public void triggerNetworkConnectivityChanged(boolean connected)
    {
        hub.post(EventHub.EventType.NETWORK_CONNECTIVITY_CHANGED, connected);
    }
}
