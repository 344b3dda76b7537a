/*
 * Registers itself as the connection controller's listener when constructed. On each connectivity
 * change it logs the change, switches the native network control online or offline, and then posts
 * the change through the event manager, so the network state is already switched before the event
 * goes out.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;

/**
 * Takes the native network online while the device has a network and offline while it has none,
 * and posts each change as an event.
 */
public final class NetworkManager implements ConnectionController.Listener
{
    public final ConnectionController connectionController;
    public final EventManager eventManager;
    public final INetworkControl networkControl;
    public final Context context;

    public NetworkManager(ConnectionController connectionController, EventManager eventManager, INetworkControl networkControl, Context context)
    {
        this.connectionController = connectionController;
        this.eventManager = eventManager;
        this.networkControl = networkControl;
        this.context = context;
        // Registered last, after every field is assigned, so a callback that arrives at once finds
        // them set.
        connectionController.setListener(this);
    }

    @Override
    public void onConnectivityChanged(boolean connected)
    {
        Logger.info("NetworkManager", "Network connectivity changed: " + connected);
        if (connected)
        {
            networkControl.Online();
        }
        else
        {
            // Going offline passes EOnlineState.Offline; going online takes no state.
            networkControl.Offline(EOnlineState.Offline);
        }
        eventManager.triggerNetworkConnectivityChanged(connected);
    }
}
