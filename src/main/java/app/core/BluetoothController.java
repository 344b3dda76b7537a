package app.core;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes the session's call audio to a Bluetooth headset while started: the SCO helper gets the
 * headset connection broadcasts.
 */
public final class BluetoothController
{
    private AudioRouteController audioRoute;

    private final BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (audioRoute != null)
            {
                audioRoute.handleIntent(intent);
            }
        }
    };

    /**
     * The service the controller routes for; start and stop take the context to work in.
     */
    public BluetoothController(Context context)
    {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void start(Context context)
    {
        if (audioRoute == null)
        {
            audioRoute = new BluetoothScoHelper(context);
            ContextCompat.registerReceiver(context, receiver, new IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED);
        }
    }

    public void stop(Context context)
    {
        if (audioRoute != null)
        {
            context.unregisterReceiver(receiver);
            audioRoute.release();
            audioRoute = null;
        }
    }
}
