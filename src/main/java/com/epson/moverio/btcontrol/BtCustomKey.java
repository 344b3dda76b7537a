/*
 * Reads and changes the remapping of a controller's physical keys. Current state is parsed from
 * two secure settings that hold ';'-separated name=value entries, and the entry for a key is found
 * by its KeyEvent.keyCodeToString name. Changes are not written to those settings here. They are
 * sent as broadcasts whose extras pair each Android key code with a string from mPhyKeyMap or
 * mKeyCode. setKeyAssign reads the enable state first, so an assignment is broadcast only for a
 * key whose setting already reads as enabled.
 */
package com.epson.moverio.btcontrol;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import java.util.HashMap;

public class BtCustomKey {
    static final private int FAILED = -1;
    static final private int DISABLED = 0;
    static final private int ENABLED = 1;
    /**
     * Sentinel accepted only by setKeyEnable, which expands it to the seven keys in mPhyKeyMap.
     */
    static final public int ALLKEY = 999;
    static final public int VOLUME_UP = KeyEvent.KEYCODE_VOLUME_UP; // = KeyEvent.KEYCODE_VOLUME_UP
    static final public int VOLUME_DOWN = KeyEvent.KEYCODE_VOLUME_DOWN; // = KeyEvent.KEYCODE_VOLUME_DOWN
    static final public int TRIGGER = KeyEvent.KEYCODE_FUNCTION; // = KeyEvent.KEYCODE_FUNCTION
    static final public int HOME = KeyEvent.KEYCODE_HOME; // = KeyEvent.KEYCODE_HOME
    static final public int BACK = KeyEvent.KEYCODE_BACK; // = KeyEvent.KEYCODE_BACK
    static final public int APP_SWITCH = KeyEvent.KEYCODE_APP_SWITCH; // = KeyEvent.KEYCODE_APP_SWITCH
    static final public int POWER = KeyEvent.KEYCODE_POWER; // = KeyEvent.KEYCODE_POWER
    static private final String HA24_CUSTOM_KEY_ENABLE = "Ha24.CustomkeyEnable";
    static private final String HA24_CUSTOM_KEY_ASSIGN = "Ha24.CustomkeyAssign";
    static private final String HA24_CUSTOM_KEY_RESET = "Ha24.CustomkeyReset";

    static private String TAG = "BtCustomKey";
    /**
     * Maps an Android key code to the string sent as the LinuxPhyKey extra; getKeyEnable and
     * setKeyEnable reject any key not in this map.
     */
    static private HashMap<Integer,String> mPhyKeyMap = new HashMap<>();
    /**
     * Key codes that a physical key may be assigned to, each mapped to the name sent as the
     * LinuxKeyCode extra; setKeyAssign rejects any target not listed here.
     */
    static private HashMap<Integer,String> mKeyCode;


    static {
        mPhyKeyMap.put(VOLUME_UP, "115"); //KEY_VOLUME_UP
        mPhyKeyMap.put(VOLUME_DOWN, "114"); //KEY_VOLUME_DOWN
        mPhyKeyMap.put(BACK, "158"); //KEY_BACK
        mPhyKeyMap.put(HOME, "172"); //KEY_HOME
        mPhyKeyMap.put(APP_SWITCH, "580"); //KEY_APPSELECT
        mPhyKeyMap.put(POWER, "116"); //KEY_POWER
        mPhyKeyMap.put(TRIGGER, "266"); //KEY_MACRO1
    }

    static {
        mKeyCode = new HashMap<Integer, String>();
        mKeyCode.put(VOLUME_UP, "VOLUME_UP");
        mKeyCode.put(VOLUME_DOWN, "VOLUME_DOWN");
        mKeyCode.put(BACK, "BACK");
        mKeyCode.put(HOME, "HOME");
        mKeyCode.put(APP_SWITCH, "APP_SWITCH");
        mKeyCode.put(TRIGGER, "FUNCTION");
        mKeyCode.put(131, "F1");
        mKeyCode.put(132, "F2");
        mKeyCode.put(133, "F3");
        mKeyCode.put(134, "F4");
    }

    private Context mContext;

    public static boolean isNullOrEmpty(String value) {
        return ((value == null) || value.isEmpty());
    }

    public BtCustomKey(Context context) {
        mContext = context;
    }

    public int getKeyEnable(int key) {
        // Returns -1 for a key outside mPhyKeyMap, and 0 when the setting is missing, is empty or
        // has no entry for the key.
        int ret = 0;
        boolean _exist = false;

        if(mPhyKeyMap.get(key) == null) {
            Log.e(TAG, "getKeyEnable(): Invalid PhyKey: " + key);
            return -1;
        }

        String current;
        String setting = Settings.Secure.getString(mContext.getContentResolver(), "ha24_customkey_enabled");
        if (isNullOrEmpty(setting)) {
            return ret;
        }
        String[] settings = setting.split(";");

        for ( int i = 0 ; i < settings.length ; i++ ) {
            current = settings[i];
            // Matching is by substring. With the stored string
            // "KEYCODE_HOME=true;KEYCODE_BACK=false", HOME matches the first entry and yields
            // ENABLED, and BACK matches the second and yields DISABLED.
            if (!current.contains(KeyEvent.keyCodeToString(key)) )
                continue;
            else {
                // get enabled/disabled state
                _exist = Boolean.parseBoolean( current.split("=")[1] );
                // Boolean.parseBoolean treats anything but "true" (ignoring case) as false, so a
                // malformed value reads as DISABLED.
                ret = _exist ? ENABLED : DISABLED;
                break;
            }
        }

        return ret;
    }

    public int getKeyAssign(int physicalkey) {

        // POWER is in mPhyKeyMap but is not accepted here, so it has no assignment to read.
        if (physicalkey != HOME && physicalkey != BACK && physicalkey != VOLUME_UP
                && physicalkey != VOLUME_DOWN && physicalkey != TRIGGER && physicalkey != APP_SWITCH ) {
            Log.e(TAG, "getKeyAssign(): Invalid PhyKey: " + physicalkey);
            return -1;
        }

        //<PhyKey, KeyCode>;
        String current;
        String setting = Settings.Secure.getString(mContext.getContentResolver(), "ha24_customkey_bindings");

        if(false == isNullOrEmpty(setting)) {
            String[] settings = setting.split(";");

            // Parse the result
            for (int i = 0; i < settings.length; i++) {
                current = settings[i];
                if (!current.contains(KeyEvent.keyCodeToString(physicalkey)))
                    continue;
                else {
                    // Returns the number after '=' in the first entry whose text contains the
                    // key's name; with no such entry, or an empty setting, the method falls
                    // through to 0.
                    return Integer.parseInt(current.split("=")[1]);
                }
            }

            // keycode not found
        }

        // keys not found
        return 0;
    }

    public boolean setKeyAssign(int physicalkey, int keycode) {
        if (physicalkey != HOME && physicalkey != BACK && physicalkey != VOLUME_UP
                && physicalkey != VOLUME_DOWN && physicalkey != TRIGGER && physicalkey != APP_SWITCH ) {
            Log.e(TAG, "setKeyAssign(): Invalid PhyKey: " + physicalkey);
            return false;
        }

        if(mKeyCode.get(keycode) == null) {
            Log.e(TAG, "setKeyAssign(): Invalid KeyCode: " + keycode);
            return false;
        }

        // getKeyEnable returns 1 only for an enabled key, so both 0 and -1 count as disabled here.
        boolean enabled = getKeyEnable(physicalkey) > 0;
        Log.d(TAG, "setKeyAssign(): PhyKey=" + physicalkey + " KeyCode=" + keycode);

        if (enabled) {
            try {
                Intent intent = new Intent(HA24_CUSTOM_KEY_ASSIGN);
                intent.putExtra("LinuxPhyKey", mPhyKeyMap.get(physicalkey));
                intent.putExtra("LinuxKeyCode", mKeyCode.get(keycode));
                intent.putExtra("AndroidPhyKey", physicalkey);
                intent.putExtra("AndroidKeyCode", keycode);
                mContext.sendBroadcast(intent);
                // true means the broadcast was sent, not that the remap took effect.
                return true;
            } catch (Exception e) {
                Log.e(TAG, "Fail to setKeyAssign(): " + e.toString());
                return false;
            }
        } else {
            Log.e(TAG, "setKeyAssign(): " + KeyEvent.keyCodeToString(physicalkey) + "key has been disabled");
        }

        // Reached only for a disabled key.
        return false;

    }

    public boolean setKeyEnable(int physicalkey, boolean enable) {
        boolean ret = true;

        // The seven keys expanded here are the same seven keys held in mPhyKeyMap.
        if (physicalkey == ALLKEY) {
            // Stops at the first key that fails
            ret = ret && setKeyEnable(VOLUME_UP, enable);
            ret = ret && setKeyEnable(VOLUME_DOWN, enable);
            ret = ret && setKeyEnable(TRIGGER, enable);
            ret = ret && setKeyEnable(HOME, enable);
            ret = ret && setKeyEnable(BACK, enable);
            ret = ret && setKeyEnable(APP_SWITCH, enable);
            ret = ret && setKeyEnable(POWER, enable);
        } else {
            if(mPhyKeyMap.get(physicalkey) == null) {
                Log.e(TAG, "setKeyEnable(): Invalid PhyKey: " + physicalkey);
                return false;
            }

            // Retrieve current setting
            boolean currentstate = getKeyEnable(physicalkey) > 0;

            // Exit function if no settings change
            if (currentstate == enable) {
                // When the stored state already matches, nothing is sent and the call succeeds. A
                // key with no entry reads as disabled, so disabling such a key sends nothing.
                Log.d(TAG, "setKeyEnable():" + KeyEvent.keyCodeToString(physicalkey) + "is now " + enable);
                return ret; // true
            }

            try {
                Intent intent = new Intent(HA24_CUSTOM_KEY_ENABLE);
                intent.putExtra("LinuxPhyKey", mPhyKeyMap.get(physicalkey));
                intent.putExtra("AndroidPhyKey", physicalkey);
                intent.putExtra("NewStatus", enable);
                mContext.sendBroadcast(intent);
            } catch (Exception e) {
                ret = false;
                Log.e(TAG, "Fail to setKeyEnable(): " + e.toString());
            }
        }

        return ret;
    }

    /**
     * Sends the reset request without checking any result; a failure to send is only logged.
     */
    public void resetToDefault() {
        try {
            Intent intent = new Intent(HA24_CUSTOM_KEY_RESET);
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            Log.e(TAG, "Fail to resetToDefault(): " + e.toString() );
        }

    }

}
