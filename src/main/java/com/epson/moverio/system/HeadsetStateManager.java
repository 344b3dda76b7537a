/*
 * Tracks whether a MOVERIO headset is attached over USB and tells registered callbacks when that
 * changes. Each constructor gets the shared USB device, display and UVC managers from DeviceInfo,
 * adds listeners and itself as a user, registers its own startup callback, and starts a one-second
 * timer whose task posts a PollRunnable to the main thread. notifyStateChanged compares
 * detectState with the last state kept in a static field, so all instances share one state and one
 * callback map keyed by owner. getDisplayState and sendCommand query the headset through the
 * device manager and return a value only once it is opened for this instance.
 */
package com.epson.moverio.system;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.epson.moverio.hardware.usb.UsbDevice2;
import com.epson.moverio.hardware.usb.UsbDisplay;
import com.epson.moverio.hardware.usb.UsbHeadsetDevice;
import com.epson.moverio.hardware.usb.UvcCapture;
import com.epson.moverio.util.PermissionGrantResultCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Manages state of MOVERIO(s).
 */
public class HeadsetStateManager {

    /**
     * Attachment states. UNKNOWN is only the starting value of deviceState, since every branch of
     * detectState assigns one of the other three. CHANGING means some but not all of the
     * interfaces checked for the product are present.
     */
    public enum DeviceState {
        DEVICE_STATE_UNKNOWN,
        DEVICE_STATE_DETACHED,
        DEVICE_STATE_CHANGING,
        DEVICE_STATE_ATTACHED
    }

    /**
     * Static, so every instance adds to the same map and notifyStateChanged reaches the callbacks
     * of all owners. Each value is the owner's own callbacks list object, so callbacks added later
     * are visible without another put.
     */
    private static ConcurrentHashMap<Object, ArrayList<HeadsetStateCallback>> callbacksByOwner = new ConcurrentHashMap<>();

    // Device Manager Related
    private static UsbHeadsetDevice deviceManager = null;
    /**
     * Static, so every instance registers this same listener object with the shared device
     * manager.
     */
    private static UsbDevice2 deviceListener = new DeviceListener();

    private static UsbDisplay displayManager = null;
    private static UsbDevice2 displayListener = new DisplayListener();

    private static UvcCapture powerManager = null;
    private static UsbDevice2 powerListener = new PowerListener();

    /**
     * Last state reported by notifyStateChanged; only a differing detectState result triggers
     * callbacks.
     */
    private static DeviceState deviceState = DeviceState.DEVICE_STATE_UNKNOWN;
    private final String logTag = HeadsetStateManager.class.getSimpleName();
    private Context context = null;
    private DeviceInfo deviceInfo = null;
    private boolean isInitialized = false;
    private ArrayList<HeadsetStateCallback> callbacks = new ArrayList<>();
    private Object owner = null;
    private int pendingCount = 0;
    private Handler mainHandler = null;
    private Timer timer = null;

    /**
     * Fires callbacks only on a transition, and only for ATTACHED or DETACHED. For example
     * ATTACHED, then CHANGING (stored, nothing fired), then ATTACHED again fires onHeadsetAttached
     * a second time because the stored state was CHANGING.
     */
    public static void notifyStateChanged() {
        DeviceState state = detectState();

        if (state != deviceState) {
            // Stored before notifying, so a CHANGING or UNKNOWN result also replaces the old state
            // even though no callback runs.
            deviceState = state;

            switch (state) {
                case DEVICE_STATE_ATTACHED:
                    for (Map.Entry<Object, ArrayList<HeadsetStateCallback>> entry : callbacksByOwner.entrySet()) {
                        for (int i = 0; i < entry.getValue().size(); i++) {
                            entry.getValue().get(i).onHeadsetAttached();
                        }
                    }
                    break;
                case DEVICE_STATE_DETACHED:
                    for (Map.Entry<Object, ArrayList<HeadsetStateCallback>> entry : callbacksByOwner.entrySet()) {
                        for (int i = 0; i < entry.getValue().size(); i++) {
                            entry.getValue().get(i).onHeadsetDetached();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reads presence live from the static managers, which are only assigned by a constructor, so
     * at least one HeadsetStateManager must exist before this is called. Presence of all checked
     * interfaces gives ATTACHED, presence of none gives DETACHED, and any mix gives CHANGING.
     */
    public static DeviceState detectState() {
        DeviceState ret = DeviceState.DEVICE_STATE_UNKNOWN;

        String productName = DeviceInfo.getProductName();
        switch (productName) {
            // These products are judged on the headset device and the display only; the UVC
            // interface is not consulted.
            case "BT-30C":
            case "BT-40":
            case "Debug device":
                ret = (deviceManager.isDevicePresent() && displayManager.isDevicePresent())
                        ? DeviceState.DEVICE_STATE_ATTACHED
                        : ( !deviceManager.isDevicePresent() && !displayManager.isDevicePresent() )
                        ? DeviceState.DEVICE_STATE_DETACHED
                        : DeviceState.DEVICE_STATE_CHANGING;
                break;
            case "BT-35E":
            case "BT-45C":
                ret = (deviceManager.isDevicePresent() && displayManager.isDevicePresent() && powerManager.isDevicePresent())
                        ? DeviceState.DEVICE_STATE_ATTACHED
                        : ( !deviceManager.isDevicePresent() && !displayManager.isDevicePresent() && !powerManager.isDevicePresent())
                        ? DeviceState.DEVICE_STATE_DETACHED
                        : DeviceState.DEVICE_STATE_CHANGING;
                break;
            // Any other name, including an unknown one, is judged on all three interfaces like
            // BT-35E and BT-45C.
            default:
                ret = (deviceManager.isDevicePresent() && displayManager.isDevicePresent() && powerManager.isDevicePresent())
                        ? DeviceState.DEVICE_STATE_ATTACHED
                        : ( !deviceManager.isDevicePresent() && !displayManager.isDevicePresent() && !powerManager.isDevicePresent())
                        ? DeviceState.DEVICE_STATE_DETACHED
                        : DeviceState.DEVICE_STATE_CHANGING;
                break;
        }
        return ret;
    }

    /**
     * Instantiate HeadsetState
     *
     * @param context application context.
     */
    public HeadsetStateManager(Context context) {
        this.context = context;

        this.deviceInfo = new DeviceInfo(context);

        // DeviceInfo creates these managers once in static fields, so every instance gets the same
        // three objects and assigns them to this class's static fields.
        this.deviceManager = this.deviceInfo.getUsbDevice();
        this.displayManager = this.deviceInfo.getDisplayDevice();
        this.powerManager = this.deviceInfo.getPowerDevice();
        this.deviceManager.addDeviceStateCallback(this.deviceListener);
        this.displayManager.addDeviceStateCallback(this.displayListener);
        this.powerManager.addDeviceStateCallback(this.powerListener);
        this.deviceManager.addUser(this);
        this.displayManager.addUser(this);
        this.powerManager.addUvcUser(this);

        // Posts to the main looper, so the polling work queued by PollTask runs on the main
        // thread, not on the timer thread.
        this.mainHandler = new Handler(this.context.getMainLooper());
        // Must be set before registerCallback, which uses owner as the map key; a null key would
        // make ConcurrentHashMap.put throw.
        this.owner = this;

        HeadsetStateCallback stateCallback = new InitCallback(this);
        this.registerCallback(stateCallback);
        // Daemon timer, so it does not keep the process alive; it starts last because PollTask
        // needs mainHandler. First run after one second, then every second.
        this.timer = new Timer(true);
        this.timer.schedule(new PollTask(), 1000L, 1000L);
    }

    /**
     * Instantiate HeadsetState
     *
     * @param context application context.
     * @param callback permission callback
     */
    public HeadsetStateManager(Context context, PermissionGrantResultCallback callback) {
        this.context = context;

        this.deviceInfo = new DeviceInfo(context);

        this.deviceManager = this.deviceInfo.getUsbDevice();
        this.displayManager = this.deviceInfo.getDisplayDevice();
        this.powerManager = this.deviceInfo.getPowerDevice();

        this.deviceManager.addDeviceStateCallback(this.deviceListener);
        this.displayManager.addDeviceStateCallback(this.displayListener);
        this.powerManager.addDeviceStateCallback(this.powerListener);
        this.deviceManager.addUser(this);
        this.displayManager.addUser(this);
        this.powerManager.addUvcUser(this);

        // Same setup as the other constructor, plus the permission callback registered with each
        // of the three managers under this instance.
        this.deviceManager.addPermissionCallback(this, callback);
        this.displayManager.addPermissionCallback(this, callback);
        this.powerManager.addPermissionCallback(this, callback);

        this.mainHandler = new Handler(this.context.getMainLooper());
        this.owner = this;

        HeadsetStateCallback stateCallback = new InitCallbackWithPermission(this);
        this.registerCallback(stateCallback);
        this.timer = new Timer(true);
        this.timer.schedule(new PollTask(), 1000L, 1000L);
    }

    /**
     * Runs on the timer's background thread and only hands each tick to the main thread.
     */
    private class PollTask extends TimerTask {

        @Override
        public void run() {
            mainHandler.post(new PollRunnable(this));
        }
    }

    /**
     * Returns -1 for standalone units, for BT-30C and BT-35E, for unknown products, when the
     * device is not opened for this instance, and when the reply fails or is out of range.
     * Otherwise it returns 3, or 6 unchanged. Example: reply "5" parses to 5, is in range, and is
     * reported as 3 with a warning; reply "7" is out of range and gives -1.
     */
    public int getDisplayState() {
        int ret = -1;

        switch (DeviceInfo.getModelType()) {
            case "Standalone":
                break;
            case "Interface":
                String productName = DeviceInfo.getProductName();
                switch (productName) {
                    case "BT-40":
                    case "BT-45C":
                    case "Debug device":
                        // Kept as Integer[] so Arrays.asList yields a List of Integer and contains
                        // compares numbers; an int[] would become a one-element list of the array.
                        final Integer[] brightnessLevels = {0, 1, 2, 3, 4, 5, 6};
                        Integer currentBrightness = -1;

                        switch (DeviceInfo.getModelType()) {
                            case "Standalone":
                                break;
                            case "Interface":
                                if (deviceManager.isOpened(this)) {
                                    String commandGetSystemStat = String.format("getsystemstat");
                                    String responseGetSystemStat = deviceManager.sendCommand(commandGetSystemStat);

                                    // Any reply containing NG 0 to NG 4 fails, which also catches
                                    // longer codes such as "NG 10"; the anchored pattern accepts
                                    // only an optional minus sign followed by digits.
                                    if ((responseGetSystemStat == null )||
                                            responseGetSystemStat.contains("NG 0") ||
                                            responseGetSystemStat.contains("NG 1") ||
                                            responseGetSystemStat.contains("NG 2") ||
                                            responseGetSystemStat.contains("NG 3") ||
                                            responseGetSystemStat.contains("NG 4") ||
                                            ( !Pattern.compile("^-?[0-9]+$").matcher(responseGetSystemStat).find() )) {
                                        Log.w(logTag, "\"" + commandGetSystemStat + "\"" + "is failed." + " [" + responseGetSystemStat + "]");
                                    } else {
                                        currentBrightness = Integer.parseInt(responseGetSystemStat);

                                        if ( !Arrays.asList(brightnessLevels).contains(currentBrightness) ) {
                                            Log.w(logTag, "Unknown brightness value.");
                                            currentBrightness = -1;
                                        }
                                    }
                                } else {
                                    Log.e(logTag, "Not execute DeviceManager#open yet.");
                                }
                                break;
                            default:
                                Log.e(logTag, "Unknown model.");
                                break;
                        }

                        // Every state other than 3 and -1 is reported as displaying (3).
                        switch (currentBrightness) {
                            case 0:
                            case 1:
                            case 2:
                            case 4:
                            case 5:
                                Log.w(logTag, "Display state is #" + currentBrightness + ". In the case of " + productName + ", to decide HEADSET_STATE_DISPLAYING.");
                                currentBrightness = 3;
                                break;
                        }

                        // Values 3 and 6 and the failure value -1 reach here unchanged.
                        ret = currentBrightness;
                        break;
                    case "BT-30C":
                    case "BT-35E":
                        break;
                    default:
                        Log.w(logTag, "Unknown product name.");
                        break;
                }
                break;
            default:
                Log.e(logTag, "Unknown model.");
                break;
        }
        return ret;
    }

    /**
     * Returns the raw reply, or null for standalone units, for an unknown model, when not opened
     * for this instance, or when the reply is null or contains NG 0 to NG 4.
     */
    public final String sendCommand(String command) {
        String ret = null;

        switch (DeviceInfo.getModelType()) {
            case "Standalone":
                break;
            case "Interface":
                if (deviceManager.isOpened(this)) {
                    // The command is used as a format string with no arguments, so %% becomes %
                    // and a conversion such as %d throws.
                    String formattedCommand = String.format(command);
                    String response = deviceManager.sendCommand(formattedCommand);
                    if ((response == null )||
                            response.contains("NG 0") ||
                            response.contains("NG 1") ||
                            response.contains("NG 2") ||
                            response.contains("NG 3") ||
                            response.contains("NG 4")) {
                        Log.w(logTag, "\"" + formattedCommand + "\"" + "is failed." + " [" + response + "]");
                    } else {
                        ret = response;
                    }
                } else {
                    Log.e(logTag, "Not execute DeviceManager#open yet.");
                }
                break;
            default:
                Log.e(logTag, "Unknown model.");
                break;
        }
        return ret;
    }

    /**
     * Register CallBack
     *
     * @param callback callback
     */

    public void registerCallback(HeadsetStateCallback callback) {
        // Null and duplicate callbacks, judged by contains and so by equals, are only logged and
        // not added.
        if (callback != null) {
            if ( !this.callbacks.contains(callback) ) {
                this.callbacks.add(callback);
                // Puts the same list again under this instance's key; the entry is created on the
                // first successful registration.
                this.callbacksByOwner.put(this.owner, this.callbacks);
            } else {
                Log.w(this.logTag, "Already register stateCallback.");
            }
        } else {
            Log.w(this.logTag, "Cannot register HeadsetStateCallback. This is null.");
        }
    }

    /**
     * State of Moverio
     *
     * @return True if Moverio is attached.
     */
    public boolean isHeadsetAttached() {
        // Detects state live rather than reading the stored deviceState, so it is true only when
        // detectState returns ATTACHED right now.
        boolean ret = true;

        switch ( detectState() ) {
            case DEVICE_STATE_DETACHED:
            case DEVICE_STATE_CHANGING:
            case DEVICE_STATE_UNKNOWN:
                ret = false;
        }
        return ret;
    }

    /**
     * Whether the attached device is a supported product.
     *
     * @return whether the attached device is a supported product
     */
    public boolean isSupportedProduct() {
        // True only for a headset connected as an interface whose product name is one of the five
        // listed; standalone units always give false.
        boolean supported = false;

        switch (DeviceInfo.getModelType()) {
            case "Standalone":
                break;
            case "Interface":
                switch (DeviceInfo.getProductName()) {
                    case "BT-30C":
                    case "BT-35E":
                    case "BT-40":
                    case "BT-45C":
                    case "Debug device":
                        supported = true;
                        break;
                    default:
                        supported = false;
                        Log.w(logTag, "Unknown product name.");
                        break;
                }
                break;
            default:
                supported = false;
                Log.e(logTag, "Unknown model.");
                break;
        }
        return supported;
    }
}
