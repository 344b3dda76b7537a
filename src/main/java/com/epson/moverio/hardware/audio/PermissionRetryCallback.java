/*
 * Registered by AudioModeController on the USB device under its lock key. On the USB permission
 * action with result 0 and the two-mode product name, it looks up the key device and opens it for
 * the controller's owner. An open failure is only printed, so the controller continues with the
 * key device closed.
 */
package com.epson.moverio.hardware.audio;

import com.epson.moverio.system.DeviceInfo;
import com.epson.moverio.util.PermissionGrantResultCallback;

import java.io.IOException;

public class PermissionRetryCallback implements PermissionGrantResultCallback {
    public final AudioModeController controller;

    public PermissionRetryCallback(AudioModeController owner) {
        this.controller = owner;
    }

    @Override
    public void onPermissionGrantResult(final String permissionType, final int result) {
        if ("com.android.example.USB_PERMISSION".equals(permissionType) && 0 == result) {
            if (DeviceInfo.getProductName().equals("BT-45C")) {
                this.controller.usbControl.findDevice();
                // findDevice is expected to fill device; when it is still null, nothing is opened
                // and the callback ends quietly.
                if (this.controller.usbControl.device != null) {
                    if (this.controller.usbControl.canOpen(this.controller.owner)) {
                        try {
                            this.controller.usbControl.open(this.controller.owner);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
