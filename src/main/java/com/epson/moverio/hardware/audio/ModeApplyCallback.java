/*
 * Registered by AudioModeController on the key device. When the USB permission action reports 0
 * for the two-mode product and the key device is open, it reruns setDeviceMode with the parked
 * mode.
 */
package com.epson.moverio.hardware.audio;

import com.epson.moverio.system.DeviceInfo;
import com.epson.moverio.util.PermissionGrantResultCallback;

// Applies a device mode change that was waiting for USB permission.
public class ModeApplyCallback implements PermissionGrantResultCallback {
    public final AudioModeController controller;

    public ModeApplyCallback(AudioModeController owner) {
        this.controller = owner;
    }

    @Override
    public void onPermissionGrantResult(final String permissionType, final int result) {
        if ("com.android.example.USB_PERMISSION".equals(permissionType) && 0 == result) {
            if (DeviceInfo.getProductName().equals("BT-45C")) {
                if (this.controller.usbControl.isOpened(this.controller.owner)) {
                    if (AudioModeController.modeChangePending) {
                        this.controller.setDeviceMode(AudioModeController.pendingMode);
                    }
                }
            }
        }
        // The reset runs on every callback, matching or not, so a denied or unrelated result also
        // discards the parked mode.
        AudioModeController.modeChangePending = false;
        AudioModeController.pendingMode = -1;
    }
}
