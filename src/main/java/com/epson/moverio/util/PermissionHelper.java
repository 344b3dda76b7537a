package com.epson.moverio.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.epson.moverio.hardware.usb.UsbGainControl;
import com.epson.moverio.hardware.usb.UvcCapture;
import com.epson.moverio.system.DeviceInfo;

/**
 * Provide the logic of requesting permission.
 * The results of permission requests are passed in through onRequestPermissionsResult,
 * and release removes the registered callbacks.
 */
public class PermissionHelper {

    /**
     * Permission request constant for acquiring camera usage permission.
     */
    public static final String PERMISSION_TYPE_CAMERA
            = Manifest.permission.CAMERA;
    /**
     * Permission request constant for acquiring external storage write permission.
     */
    public static final String PERMISSION_TYPE_WRITE_EXTERNAL_STORAGE
            = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Constant corresponding to permission request for acquiring a USB device.
     */
    public static final String PERMISSION_TYPE_USB
            = "com.android.example.USB_PERMISSION";
    /**
     * Permission request constant for acquiring microphone usage permission.
     */
    public static final String PERMISSION_TYPE_RECORD_AUDIO
            = Manifest.permission.RECORD_AUDIO;

    /**
     * Mean value of permission.permission is granted.
     */
    public static final int PERMISSION_GRANTED
            = PackageManager.PERMISSION_GRANTED;
    /**
     * Mean value of permission.permission is denied.
     */
    public static final int PERMISSION_DENIED
            = PackageManager.PERMISSION_DENIED;

    public Context context = null;
    public DeviceInfo systemManager = null;
    public UvcCapture usbPermissions = null;
    public UsbGainControl permissionManager = null;
    /**
     * Identity key for the callback registrations; release removes them by this same object.
     */
    public Object permissionToken = null;

    /**
     * PermissionHelper constructor.
     *
     * @param context Caller's Activity or application Context.
     * @param callback Callback notified of permission grant results.
     */
    public PermissionHelper(Context context, PermissionGrantResultCallback callback) {
        this.context = context;
        this.systemManager = new DeviceInfo(context);
        this.usbPermissions = this.systemManager.getPowerDevice();
        this.permissionManager = this.systemManager.getKeyDevice();
        // One token is shared by both registrations, so a single release call can remove both.
        this.permissionToken = new Object();
        // Both devices get the same callback, so it may be notified by either one.
        this.usbPermissions.addPermissionCallback(this.permissionToken, callback);
        this.permissionManager.addPermissionCallback(this.permissionToken, callback);
    }

    /**
     * PermissionHelper constructor without a callback.
     *
     * @param context Caller's Activity or application Context.
     */
    public PermissionHelper(Context context) {
        // This constructor registers no callback and leaves permissionToken null.
        this.context = context;
        this.systemManager = new DeviceInfo(context);
        this.usbPermissions = this.systemManager.getPowerDevice();
        this.permissionManager = this.systemManager.getKeyDevice();
    }

    /**
     * Removes the registered permission callbacks.
     */
    public void release() {
        // Removal must use the token given at registration; a new Object would match nothing.
        this.usbPermissions.removePermissionCallback(this.permissionToken);
        this.permissionManager.removePermissionCallback(this.permissionToken);
    }

    /**
     * Permission request callback for notifying the results of permission request.
     */
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
		// Both devices see every result and are handed the same arrays, not copies.
		this.usbPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        this.permissionManager.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
    }

}
