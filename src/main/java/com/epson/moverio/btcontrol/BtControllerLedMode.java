/*
 * Reads and requests the LED mode of a controller. The current mode comes from a secure system
 * setting, while a change is sent as a broadcast, and nothing in this class writes that setting.
 */
package com.epson.moverio.btcontrol;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

public class BtControllerLedMode {

    public static String TAG = "BtControllerLedMode";

    public static final int MODE_OFF = 0;
    public static final int MODE_NORMAL = 1;

    private static final String CONTROL_LED_MODE = "LightsService.ControlLedMode";

    public Context mContext = null;

    public BtControllerLedMode(Context context) {
        mContext = context;
    }

    public int getControllerLedMode() {
        Log.d(TAG, "getControllerLedMode");

        // A missing setting reads as MODE_NORMAL, and any stored value other than 0 or 1 is
        // reported as -1.
        final int mode = Settings.Secure.getInt(mContext.getContentResolver(),
                "ha24_controllerled_mode", MODE_NORMAL);

        switch (mode){
            case MODE_OFF:
            case MODE_NORMAL:
                return mode;
            default:
                Log.d(TAG, "getControllerLedMode: Don't support Mode=" + mode);
                return -1;
        }
    }

    public boolean setControllerLedMode(int ledMode) {
        Log.d(TAG, "setControllerLedMode: ledMode= " + ledMode);

        switch (ledMode){
            default:
                Log.d(TAG, "setControllerLedMode: Don't support Mode=" + ledMode);
                return false;
            case MODE_OFF:
            case MODE_NORMAL:
                final Intent intent = new Intent(CONTROL_LED_MODE);
                intent.putExtra("ledMode", ledMode);
                mContext.sendBroadcast(intent);
                break;
        }

        // true means only that a supported mode was broadcast, not that the LED changed.
        return true;
    }
}
