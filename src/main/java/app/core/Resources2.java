/*
 * Gathers, as int constants, the string resource ids for the Bluetooth headset connect and
 * disconnect dialogs, their button labels and the connect permission rationale. The private
 * constructor keeps the class from being instantiated.
 */
package app.core;

import com.ixnevan.pilot.lite.R;

/**
 * Texts of the Bluetooth headset dialogs and permission request.
 */
public final class Resources2
{
    public static final int CONNECT_MESSAGE = R.string.bluetooth_headset_connect_message;
    public static final int DISCONNECT_MESSAGE = R.string.bluetooth_headset_disconnect_message;
    public static final int DISCONNECT_POSITIVE_TEXT = R.string.bluetooth_headset_disconnect_positive;
    public static final int POSITIVE_BUTTON_TEXT = R.string.bluetooth_headset_connect_positive;
    public static final int NEGATIVE_BUTTON_TEXT = R.string.bluetooth_headset_negative;
    public static final int PERMISSION_TEXT = R.string.bluetooth_connect_permission_rationale;

    private Resources2()
    {
    }
}
