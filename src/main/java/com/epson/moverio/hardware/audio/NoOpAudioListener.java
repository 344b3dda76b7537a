/*
 * Listener given to the Bluetooth device by AudioModeController; both callbacks do nothing, and
 * the constructor ignores its argument.
 */
package com.epson.moverio.hardware.audio;

import com.epson.moverio.hardware.usb.UsbDevice2;

/**
 * Stub for UsbDevice2 listener callbacks.
 */
public class NoOpAudioListener implements UsbDevice2 {
    @Override
    public void onAttached() {
    }

    @Override
    public void onDetached() {
    }

    public NoOpAudioListener(AudioModeController controller) {
    }
}
