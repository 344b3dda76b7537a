/*
 * Reads the active network through the current application's ConnectivityManager and answers
 * Online only when that network exists and is connected.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public final class NetworkMonitor
{
    public enum Status
    {
        Online,
        Offline
    }

    public static Status getStatus()
    {
        // No current application, no ConnectivityManager or no active network each lead to
        // Offline.
        Context context = BaseApplication.current;
        ConnectivityManager manager = context == null ? null : context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? Status.Online : Status.Offline;
    }
}
