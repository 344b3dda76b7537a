package app.core;

/**
 * Drives the Bluetooth headset checks of a session: each poll looks for a headset; without one the
 * user is asked once to connect it, with one the connect permission is requested. Monitoring ends
 * when Bluetooth is ready (the callback then routes audio) or the user declines.
 */
public final class PermissionDialogController
{
    public enum DialogButton
    {
        POSITIVE,
        NEGATIVE
    }

    public static final class HeadsetInfo
    {
        public final String name;
        public final String address;

        public HeadsetInfo(String name, String address)
        {
            this.name = name;
            this.address = address;
        }
    }

    public interface HeadsetCallback
    {
        HeadsetInfo getHeadsetInfo();

        void showConnectPrompt();

        void showDisconnectPrompt(String deviceName);

        void requestConnectPermission();

        boolean isBluetoothReady();

        void onBluetoothReady();
    }

    private final HeadsetCallback callback;
    private boolean monitoring = true;
    /**
     * True while a dialog or permission request is open; polls do nothing until it is answered.
     */
    private boolean waiting;
    private boolean connectPrompted;

    public PermissionDialogController(HeadsetCallback callback)
    {
        this.callback = callback;
    }

    public boolean isMonitoring()
    {
        return monitoring;
    }

    public void checkHeadset()
    {
        if (!monitoring || waiting)
        {
            return;
        }
        if (callback.getHeadsetInfo() == null)
        {
            if (!connectPrompted)
            {
                connectPrompted = true;
                waiting = true;
                callback.showConnectPrompt();
            }
            return;
        }
        waiting = true;
        callback.requestConnectPermission();
    }

    /**
     * Positive opens the Bluetooth settings, so polling goes on to find the headset there.
     */
    public void onConnectDialogClosed(DialogButton button)
    {
        waiting = false;
        if (button == DialogButton.NEGATIVE)
        {
            monitoring = false;
        }
    }

    /**
     * Negative keeps the headset and asks for the permission again; positive leaves it to the user
     * to disconnect it.
     */
    public void onDisconnectDialogClosed(DialogButton button)
    {
        if (button == DialogButton.NEGATIVE)
        {
            callback.requestConnectPermission();
        }
        else
        {
            waiting = false;
            monitoring = false;
        }
    }

    public void onBluetoothReady()
    {
        waiting = false;
        if (callback.isBluetoothReady())
        {
            monitoring = false;
            callback.onBluetoothReady();
        }
    }

    /**
     * A connected headset can't carry the call without the permission, so the user is asked to
     * disconnect it.
     */
    public void onPermissionDenied()
    {
        HeadsetInfo info = callback.getHeadsetInfo();
        if (info != null)
        {
            callback.showDisconnectPrompt(info.name);
        }
        else
        {
            waiting = false;
            monitoring = false;
        }
    }
}
