package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Watches the device's default network once started and tells its listener whether it is
 * connected: first the current state, then each change.
 */
public final class ConnectionController
{
    public interface Listener
    {
        void onConnectivityChanged(boolean connected);
    }

    public static ConnectionController instance;
    public final Context context;
    public Listener listener;

    public ConnectionController(Context context)
    {
        this.context = context;
    }

    /**
     * The controller of the running application; null before the application exists.
     */
    public static synchronized ConnectionController getInstance()
    {
        if (instance == null && BaseApplication.current != null)
        {
            instance = new ConnectionController(BaseApplication.current);
        }
        return instance;
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public void start()
    {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        notifyListener(manager.getActiveNetwork() != null);
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback()
        {
            @Override
            public void onAvailable(Network network)
            {
                notifyListener(true);
            }

            @Override
            public void onLost(Network network)
            {
                notifyListener(false);
            }
        });
    }

    public void notifyListener(boolean connected)
    {
        if (listener != null)
        {
            listener.onConnectivityChanged(connected);
        }
    }
}
