/*
 * Reads the UI mode from a secure setting and requests a change by broadcast, limited to the two
 * modes 0 and 1. A change is sent only while a display other than the default one is present, and
 * the broadcast carries the package name found for the calling uid.
 */
package com.epson.moverio.btcontrol;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Binder;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;

public class UIControl {

    public static String TAG = "UIControl";

    public static final int UI_MODE_MIRROR = 0;
    public static final int UI_MODE_TRACK = 1;
    private static final int UI_MODE_UNKNOWN = -1;

    private static final String UI_MODE_CONTROL = "HA24ExtService.UIModeControl";
    public Context mContext = null;

    public UIControl(Context context) {
        mContext = context;
    }

    private boolean isExternalDisplay() {
        DisplayManager displayManager = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = displayManager.getDisplays();
        // UI_MODE_UNKNOWN (-1) also serves here as the marker for "no non-default display found";
        // any other display id makes the result true.
        int displayId = UI_MODE_UNKNOWN;

        for (Display display : displays) {
            if (display.getDisplayId() == Display.DEFAULT_DISPLAY)
                continue;
            else {
                displayId = display.getDisplayId();
                break;
            }
        }

        if (displayId != UI_MODE_UNKNOWN)
            return true;
        else
            return false;
    }
    public int getUiMode() {
        Log.d(TAG, "getUiMode");

        // A missing setting reads as UI_MODE_MIRROR, and a stored value outside 0..1 is reported
        // as UI_MODE_UNKNOWN.
        final int uiMode = Settings.Secure.getInt(mContext.getContentResolver(),
                "ha24_ui_mode", UI_MODE_MIRROR);

        if ( uiMode < 0 || uiMode > 1) {
            Log.w(TAG, "getUiMode: Don't support Mode=" + uiMode);
            return UI_MODE_UNKNOWN;
        }

        return uiMode;
    }

    public boolean setUiMode(int uiMode) {
        Log.d(TAG, "setUiMode: numMode= " + uiMode);

        if ( uiMode < 0 || uiMode > 1) {
            Log.w(TAG, "setUiMode: Don't support Mode=" + uiMode);
            return false;
        }

        // Without an extra display no broadcast is sent, and the call returns false even for a
        // valid mode.
        if (!isExternalDisplay())
            return false;

        // Binder.getCallingUid gives the remote caller's uid inside a binder call, and this
        // process's own uid otherwise.
        String callingPackageName = mContext.getPackageManager().getNameForUid(Binder.getCallingUid());

        final Intent intent = new Intent(UI_MODE_CONTROL);
        intent.putExtra("UIMode", uiMode);
        intent.putExtra("CallingPackageName", callingPackageName);
        mContext.sendBroadcast(intent);

        return true;
    }
}
