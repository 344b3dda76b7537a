/*
 * Reads and switches the audio mode of an attached device, choosing each answer from the model
 * type and product name that DeviceInfo reports. Both constructors take four devices from one
 * DeviceInfo and register this controller with each. They also bind PermissionRetryCallback to the
 * USB device and ModeApplyCallback to the key device under a private lock object. setDeviceMode
 * runs a switch as a chain of steps: a text command through the USB device, a port change on the
 * key device, and, after each step, a blocking wait in waitForDeviceEvent until the Bluetooth
 * device's product ID shows the expected attach or detach. If the key device is not open, the
 * request is parked in the static modeChangePending/pendingMode pair for ModeApplyCallback to
 * replay, and a finished switch ends in release().
 */
package com.epson.moverio.hardware.audio;

import android.content.Context;
import android.util.Log;

import com.epson.moverio.hardware.usb.UsbBluetoothDevice;
import com.epson.moverio.hardware.usb.UsbHeadsetDevice;
import com.epson.moverio.hardware.usb.UsbDevice2;
import com.epson.moverio.hardware.usb.UsbGainControl;
import com.epson.moverio.hardware.usb.UsbVolumeControl;
import com.epson.moverio.system.DeviceInfo;
import com.epson.moverio.util.PermissionGrantResultCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.core.Logger;

public class AudioModeController {

    public final String logTag = AudioModeController.class.getSimpleName();
    public Context context = null;
    public DeviceInfo deviceInfo = null;
    /**
     * Device from DeviceInfo.getUsbDevice(); sendAudioCommand sends through it, and under the
     * Interface model its open state gates the query methods.
     */
    public UsbHeadsetDevice displayManager = null;
    /**
     * Device from getKeyDevice(); setDeviceMode needs it open to call switchPort, and both
     * permission callbacks open or check it.
     */
    public UsbGainControl usbControl = null;
    /**
     * Device from getSensorDevice(); only registered here and, in the second constructor, given
     * the caller's permission callback.
     */
    public UsbVolumeControl deviceMonitor = null;
    /**
     * Device from getBluetoothDevice(); getCurrentMode maps its getProductId() to a mode, and
     * DeviceStateWaiter polls the same value, reading -1 as detached.
     */
    public UsbBluetoothDevice audioDeviceState = null;

    /**
     * Created on demand by waitForDeviceEvent and discarded by release(), so each wait after a
     * release gets a fresh single-thread executor.
     */
    public ExecutorService executor = null;
    public Future<Integer> scanFuture = null;
    /**
     * One waiter serves every wait: configure overwrites its fields before each submission, and
     * the blocking get() keeps one run at a time per caller.
     */
    public DeviceStateWaiter waiter = null;
    /**
     * Key under which the two internal permission callbacks are registered on the USB and key
     * devices.
     */
    public Object lock = null;
    /**
     * Set to this in both constructors and passed as the identity to isOpened and open on the
     * devices.
     */
    public Object owner = null;
    /**
     * Read only by getChannelConfig, where 1 gives 33 and any other value gives 20 for one
     * product.
     */
    public int channelMode = 0;
    public boolean opened = false;
    public PermissionGrantResultCallback retryCallback;
    public PermissionGrantResultCallback deferredCallback;
    /**
     * Handed to the Bluetooth device in both constructors.
     */
    public final UsbDevice2 listener;
    /**
     * Static, so the parked request is shared by every controller instance; set by setDeviceMode
     * and cleared by ModeApplyCallback.
     */
    public static boolean modeChangePending;
    public static int pendingMode;

    static {
        // -1 means no mode is parked.
        AudioModeController.pendingMode = -1;
    }

    /**
     * deviceInfo must exist before its four getters run, and lock must be created before it is
     * passed to setPermissionCallback at the end.
     */
    public AudioModeController(final Context ctx) {
        this.retryCallback = new PermissionRetryCallback(this);
        this.deferredCallback = new ModeApplyCallback(this);
        this.context = null;
        this.deviceInfo = null;
        this.displayManager = null;
        this.usbControl = null;
        this.deviceMonitor = null;
        this.audioDeviceState = null;
        this.executor = null;
        this.scanFuture = null;
        this.waiter = null;
        this.lock = null;
        this.owner = null;
        this.channelMode = 0;
        this.opened = false;
        this.listener = new NoOpAudioListener(this);
        this.context = ctx;
        (this.displayManager = (this.deviceInfo = new DeviceInfo(this.context)).getUsbDevice()).register(this);
        (this.usbControl = this.deviceInfo.getKeyDevice()).register(this);
        (this.deviceMonitor = this.deviceInfo.getSensorDevice()).register(this);
        (this.audioDeviceState = this.deviceInfo.getBluetoothDevice()).register(this);
        this.audioDeviceState.setListener(this.listener);
        this.waiter = new DeviceStateWaiter();
        this.lock = new Object();
        this.owner = this;
        // Under the lock key, USB-device permission results go to PermissionRetryCallback and
        // key-device results go to ModeApplyCallback.
        this.displayManager.setPermissionCallback(this.lock, this.retryCallback);
        this.usbControl.setPermissionCallback(this.lock, this.deferredCallback);
    }

    /**
     * Same setup as the one-argument constructor, plus the caller's callback registered on three
     * devices under this as the key before the internal callbacks are added under lock.
     */
    public AudioModeController(final Context ctx, final PermissionGrantResultCallback callback) {
        this.retryCallback = new PermissionRetryCallback(this);
        this.deferredCallback = new ModeApplyCallback(this);
        this.context = null;
        this.deviceInfo = null;
        this.displayManager = null;
        this.usbControl = null;
        this.deviceMonitor = null;
        this.audioDeviceState = null;
        this.executor = null;
        this.scanFuture = null;
        this.waiter = null;
        this.lock = null;
        this.owner = null;
        this.channelMode = 0;
        this.opened = false;
        this.listener = new NoOpAudioListener(this);
        this.context = ctx;
        (this.displayManager = (this.deviceInfo = new DeviceInfo(this.context)).getUsbDevice()).register(this);
        (this.usbControl = this.deviceInfo.getKeyDevice()).register(this);
        (this.deviceMonitor = this.deviceInfo.getSensorDevice()).register(this);
        (this.audioDeviceState = this.deviceInfo.getBluetoothDevice()).register(this);
        this.audioDeviceState.setListener(this.listener);
        this.waiter = new DeviceStateWaiter();
        this.displayManager.setPermissionCallback(this, callback);
        this.usbControl.setPermissionCallback(this, callback);
        this.deviceMonitor.setPermissionCallback(this, callback);
        this.lock = new Object();
        this.owner = this;
        this.displayManager.setPermissionCallback(this.lock, this.retryCallback);
        this.usbControl.setPermissionCallback(this.lock, this.deferredCallback);
    }

    /**
     * Formats command with mode and returns 0 only when the USB device replies with text
     * containing OK; for example "setaudio %d" with 1 sends "setaudio 1". A mode absent from
     * modeList, a closed device, a null or non-OK reply, Standalone or an unknown model all return
     * -1.
     */
    public final int sendAudioCommand(final int mode, final Integer[] modeList, final String command) {
        // contains uses equals on the boxed values, so the int mode matches by value.
        final List<Integer> lst = Arrays.asList(modeList);
        if (lst.contains(mode)) {
            switch (DeviceInfo.getModelType()) {
                case "Interface": {
                    if (this.displayManager.isOpened(this)) {
                        final String request = String.format(command, mode);
                        final String response = this.displayManager.sendCommand(request);
                        // The null check keeps a missing reply on the failure path instead of
                        // throwing.
                        if (response != null && response.contains("OK")) {
                            return 0;
                        }
                        Log.w(this.logTag, Logger.concat("\"", request, "\" is failed. [", response, "]"));
                        return -1;
                    }
                    Log.e(this.logTag, "Not execute DisplayManager#open yet.");
                    return -1;
                }
                // Standalone has no USB device path, so it fails without logging.
                case "Standalone": {
                    return -1;
                }
                default: {
                    Log.e(this.logTag, "Unknown model.");
                    return -1;
                }
            }
        }
        Logger.logValue("Argument error.(", mode, ")", this.logTag);
        return -1;
    }

    /**
     * Blocks the caller until the waiter finishes: 26 polls 200 ms apart, about 5.2 s at worst.
     * Returns 0 on a match and -1 on a timeout, interrupt or execution failure. The executor is
     * created here while release() has left it null.
     */
    public final int waitForDeviceEvent(final int[] idList, final String eventName) {
        // Lazy creation lets release() null the executor and still leave the controller usable.
        if (this.executor == null) {
            this.executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        }
        this.waiter.configure(idList, eventName, 26, 200L);
        this.scanFuture = this.executor.submit(this.waiter);
        try {
            // get() has no timeout of its own; the wait is bounded only by the waiter's attempt
            // count.
            return this.scanFuture.get();
        } catch (InterruptedException e) {
            // Interrupts and execution failures return the same -1 as a timeout, so callers cannot
            // tell the cases apart.
            e.printStackTrace();
            return -1;
        } catch (ExecutionException e2) {
            e2.printStackTrace();
            return -1;
        }
    }

    /**
     * Only the Interface model closes anything; Standalone does nothing and unknown models only
     * log.
     */
    public void release() {
        switch (DeviceInfo.getModelType()) {
            case "Interface": {
                this.displayManager.close(this);
                this.usbControl.close(this);
                if (this.executor != null && !this.executor.isShutdown()) {
                    // shutdown() lets a running waiter finish but does not wait for it; dropping
                    // the reference forces a new executor on the next wait.
                    this.executor.shutdown();
                }
                this.executor = null;
                this.scanFuture = null;
                break;
            }
            case "Standalone": {
                break;
            }
            default: {
                Log.e(this.logTag, "Unknown model.");
                break;
            }
        }
    }

    /**
     * Returns 1 or 0 for the current mode, or -1 when it cannot tell. The three single-mode
     * product names always give 1, and the two-mode product reads the Bluetooth product ID. A
     * closed USB device, a Standalone model or an unknown model also give -1.
     */
    public int getCurrentMode() {
        switch (DeviceInfo.getModelType()) {
            case "Interface": {
                if (this.displayManager.isOpened(this.owner)) {
                    switch (DeviceInfo.getProductName()) {
                        case "BT-40":
                        case "BT-30C":
                        case "BT-35E":
                            return 1;
                        case "Debug device":
                            return -1;
                        case "BT-45C": {
                            // For example an ID of 4610 gives 0, 822 gives 1, and -1, which the
                            // waiter reads as detached, falls to the default and logs.
                            switch (this.audioDeviceState.getProductId()) {
                                case 3090:
                                case 3091:
                                case 294:
                                case 296:
                                case 298:
                                case 822:
                                    return 1;
                                case 4610:
                                    return 0;
                                default: {
                                    Log.w(this.logTag, new StringBuilder("Unknown audio device mode. ").append(this.audioDeviceState.getProductId()).toString());
                                    return -1;
                                }
                            }
                        }
                        default: {
                            Log.w(this.logTag, "Unknown product name.");
                            return -1;
                        }
                    }
                } else {
                    Log.e(this.logTag, "Not execute AudioManager#open yet.");
                }
                break;
            }
            case "Standalone": {
                break;
            }
            default: {
                Log.e(this.logTag, "Unknown model.");
                break;
            }
        }
        return -1;
    }

    /**
     * Returns 4 only for the two-mode product with an open USB device. Any product name not listed
     * falls through to -1 without a product-name warning.
     */
    public int getOutputMode() {
        switch (DeviceInfo.getModelType()) {
            case "Interface": {
                if (this.displayManager.isOpened(this)) {
                    switch (DeviceInfo.getProductName()) {
                        case "BT-45C": {
                            return 4;
                        }
                        case "Debug device": {
                            return -1;
                        }
                    }
                } else {
                    Log.e(this.logTag, "Not execute AudioManager#open yet.");
                }
                break;
            }
            case "Standalone": {
                break;
            }
            default: {
                Log.e(this.logTag, "Unknown model.");
                break;
            }
        }
        return -1;
    }

    /**
     * Returns 0 only for the two-mode product; the single-mode names and any unlisted name give
     * -1.
     */
    public int getInputMode() {
        switch (DeviceInfo.getModelType()) {
            case "Interface": {
                if (this.displayManager.isOpened(this)) {
                    switch (DeviceInfo.getProductName()) {
                        case "BT-40":
                        case "BT-30C":
                        case "BT-35E":
                            return -1;
                        case "BT-45C": {
                            return 0;
                        }
                        case "Debug device": {
                            return -1;
                        }
                    }
                } else {
                    Log.e(this.logTag, "Not execute AudioManager#open yet.");
                }
                break;
            }
            case "Standalone": {
                break;
            }
            default: {
                Log.e(this.logTag, "Unknown model.");
                break;
            }
        }
        return -1;
    }

    /**
     * Returns a new mutable list, [1] for the single-mode names or [0, 1] for the two-mode
     * product. Every failure returns null rather than an empty list, including the debug name,
     * which reaches the default warning.
     */
    public List<Integer> getSupportedModes() {
        switch (DeviceInfo.getModelType()) {
            case "Interface": {
                if (this.displayManager.isOpened(this.owner)) {
                    switch (DeviceInfo.getProductName()) {
                        case "BT-40":
                        case "BT-30C":
                        case "BT-35E": {
                            return new ArrayList<Integer>(Arrays.asList(new Integer[] { 1 }));
                        }
                        case "BT-45C": {
                            return new ArrayList<Integer>(Arrays.asList(new Integer[] { 0, 1 }));
                        }
                        default: {
                            Log.w(this.logTag, "Unknown product name.");
                            break;
                        }
                    }
                } else {
                    Log.e(this.logTag, "Not execute AudioManager#open yet.");
                }
                break;
            }
            case "Standalone": {
                break;
            }
            default: {
                Log.e(this.logTag, "Unknown model.");
                break;
            }
        }
        return null;
    }

    /**
     * Standalone returns 15 without checking any open state. Under Interface, one product gives 15
     * and another gives 33 or 20 depending on channelMode; the rest give -1.
     */
    public int getChannelConfig() {
        switch (DeviceInfo.getModelType()) {
            case "Interface": {
                if (this.displayManager.isOpened(this)) {
                    switch (DeviceInfo.getProductName()) {
                        case "BT-35E": {
                            return 15;
                        }
                        case "BT-30C": {
                            // channelMode 1 gives 33; 0, its only value set here, gives 20.
                            return (1 == this.channelMode) ? 33 : 20;
                        }
                        case "BT-40":
                        case "BT-45C": {
                            return -1;
                        }
                        case "Debug device": {
                            return -1;
                        }
                    }
                } else {
                    Log.e(this.logTag, "Not execute AudioManager#open yet.");
                }
                break;
            }
            case "Standalone": {
                return 15;
            }
            default: {
                Log.e(this.logTag, "Unknown model.");
                break;
            }
        }
        return -1;
    }

    public int checkAudioReady() {
        // Starts at 0 so Standalone, which only breaks, returns 0. Interface resets it to -1, and
        // only two product names restore 0.
        int ready = 0;
        switch (DeviceInfo.getModelType()) {
            case "Interface": {
                ready = -1;
                if (this.displayManager.isOpened(this)) {
                    switch (DeviceInfo.getProductName()) {
                        case "BT-30C":
                        case "BT-35E": {
                            ready = 0;
                            break;
                        }
                    }
                    return ready;
                }
                Log.e(this.logTag, "Not execute AudioManager#open yet.");
                return -1;
            }
            case "Standalone": {
                break;
            }
            default: {
                Log.e(this.logTag, "Unknown model.");
                return -1;
            }
        }
        return ready;
    }

    /**
     * Decided by names alone, without checking whether any device is open; unlisted names log a
     * warning and return false.
     */
    public boolean isModeSupported() {
        switch (DeviceInfo.getModelType()) {
            case "Interface": {
                switch (DeviceInfo.getProductName()) {
                    case "BT-35E":
                    case "BT-30C":
                    case "BT-45C": {
                        return true;
                    }
                    case "BT-40":
                    case "Debug device": {
                        return false;
                    }
                    default: {
                        Log.w(this.logTag, "Unknown product name.");
                        break;
                    }
                }
                break;
            }
            case "Standalone": {
                break;
            }
            default: {
                Log.e(this.logTag, "Unknown model.");
                break;
            }
        }
        return false;
    }

    /**
     * synchronized serializes mode changes on this instance, including those replayed from
     * ModeApplyCallback. A mode equal to getCurrentMode() returns 0 without any step; otherwise
     * each step stops the chain at its first -1, and that -1 is returned.
     */
    public final synchronized int setDeviceMode(final int mode) {
        final int current = this.getCurrentMode();
        int result = -1;
        if (mode == current) {
            Log.w(this.logTag, "Already set device mode. " + mode);
            result = 0;
        } else if (this.usbControl.isOpened(this.owner)) {
            switch (mode) {
                // To mode 0: send "setaudio 0", wait for the Bluetooth product ID to read -1,
                // switch the key device to port 1, then wait for ID 4610, which getCurrentMode
                // maps to 0.
                case 0: {
                    result = this.sendAudioCommand(0, new Integer[] { 0, 1 }, "setaudio %d");
                    if (-1 == result) {
                        Log.e(this.logTag, "Failure to change audio-jack state from ON to OFF.");
                        break;
                    }
                    // The ID list is ignored for a detach wait; only a product ID of -1 ends it.
                    result = this.waitForDeviceEvent(new int[] { 3091, 3090, 822 }, "android.hardware.usb.action.USB_DEVICE_DETACHED");
                    if (-1 == result) {
                        Log.w(this.logTag, "Not detect audio-jack detached.");
                        break;
                    }
                    // A -1 from switchPort skips the attach wait and is returned as is.
                    result = this.usbControl.switchPort(1);
                    if (-1 != result) {
                        result = this.waitForDeviceEvent(new int[] { 4610 }, "android.hardware.usb.action.USB_DEVICE_ATTACHED");
                        if (-1 == result) {
                            Log.w(this.logTag, "Not detect built-in audio attached.");
                            break;
                        }
                        break;
                    }
                    break;
                }
                // To mode 1, the order is reversed: switch to port 0 and wait for detach first,
                // then send "setaudio 1" and wait for any of the six IDs that getCurrentMode maps
                // to 1.
                case 1: {
                    result = this.usbControl.switchPort(0);
                    if (-1 != result) {
                        result = this.waitForDeviceEvent(new int[] { 4610 }, "android.hardware.usb.action.USB_DEVICE_DETACHED");
                        if (-1 == result) {
                            Log.w(this.logTag, "Not detect built-in audio detached.");
                            break;
                        }
                        result = this.sendAudioCommand(1, new Integer[] { 0, 1 }, "setaudio %d");
                        if (-1 == result) {
                            Log.e(this.logTag, "Failure to change audio-jack state from ON to OFF.");
                            break;
                        }
                        result = this.waitForDeviceEvent(new int[] { 3091, 3090, 822, 294, 296, 298 }, "android.hardware.usb.action.USB_DEVICE_ATTACHED");
                        if (-1 == result) {
                            Log.w(this.logTag, "Not detect built-in audio attached.");
                            break;
                        }
                        break;
                    }
                    break;
                }
                // An unsupported mode sends nothing and returns -1.
                default: {
                    Log.e(this.logTag, "Unknown device mode. " + mode);
                    break;
                }
            }
            // Only a full success closes both devices through release(); after any failed step
            // they stay open.
            if (result == 0) {
                Log.d(this.logTag, "Automatically close.");
                this.release();
            }
        } else {
            // The key device is opened here, and the mode is parked even if open throws. The
            // method still returns -1, and ModeApplyCallback replays the parked mode when a
            // matching permission result with value 0 reaches it.
            try {
                this.usbControl.open(this.owner);
            } catch (IOException e) {
                e.printStackTrace();
            }
            AudioModeController.modeChangePending = true;
            AudioModeController.pendingMode = mode;
        }
        return result;
    }

    /**
     * Inner class, so every attempt reads the outer controller's current Bluetooth product ID
     * rather than a copy.
     */
    public class DeviceStateWaiter implements Callable<Integer> {
        public int[] targetIds;
        public String eventAction;
        public int maxAttempts;
        public long intervalMillis;

        /**
         * Private, yet the outer class can still construct it.
         */
        private DeviceStateWaiter() {
            this.targetIds = null;
            this.eventAction = null;
            this.maxAttempts = 0;
            this.intervalMillis = 0L;
        }

        /**
         * Keeps a reference to the array, not a copy, so a caller changing it during a wait
         * changes what is matched.
         */
        public void configure(final int[] targetIds, final String eventAction, final int maxAttempts, final long intervalMillis) {
            this.targetIds = targetIds;
            this.eventAction = eventAction;
            this.maxAttempts = maxAttempts;
            this.intervalMillis = intervalMillis;
        }

        @Override
        public Integer call() throws InterruptedException {
            int result = -1;
            for (int cnt = 0; cnt < this.maxAttempts; ++cnt) {
                // An action matching neither constant can never succeed, so every attempt is spent
                // and -1 is returned. A null action throws, which reaches waitForDeviceEvent as an
                // ExecutionException and also yields -1.
                switch (this.eventAction) {
                    case "android.hardware.usb.action.USB_DEVICE_ATTACHED": {
                        final int deviceId = AudioModeController.this.audioDeviceState.getProductId();
                        final int[] targetIds = this.targetIds;
                        // This break leaves only the ID loop; the result check after the switch is
                        // what ends polling.
                        for (int length = targetIds.length, i = 0; i < length; ++i) {
                            final int id = targetIds[i];
                            if (deviceId == id) {
                                result = 0;
                                break;
                            }
                        }
                        break;
                    }
                    case "android.hardware.usb.action.USB_DEVICE_DETACHED": {
                        if (-1 == AudioModeController.this.audioDeviceState.getProductId()) {
                            result = 0;
                            break;
                        }
                        break;
                    }
                }
                if (result == 0) {
                    break;
                }
                // An interrupt during the sleep ends the task with InterruptedException, which the
                // caller's get() turns into -1.
                Thread.sleep(this.intervalMillis);
            }
            return result;
        }
    }
}
