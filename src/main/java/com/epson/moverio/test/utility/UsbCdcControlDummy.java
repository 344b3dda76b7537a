package com.epson.moverio.test.utility;

import android.content.Context;

import com.epson.moverio.hardware.usb.UsbCdcDevice;
import com.epson.moverio.system.DeviceInfo;

/**
 * Class for USB CDC control general.
 */
public class UsbCdcControlDummy  {

    /**
     * Holds the access object(android.content.Context).
     */
    public Context context = null;
    /**
     * Holds the access object(com.epson.moverio.system.DeviceInfo).
     */
    public DeviceInfo systemManager = null;
    /**
     * Holds the access object(com.epson.moverio.hardware.usb.UsbCdcDevice).
     */
    public UsbCdcDevice usbCdc = null;

    /**
     * Constructor.
     *
     * @param context Context to reference.
     */
    public UsbCdcControlDummy(final Context context) {
        this.context = context;
        // Each instance builds its own DeviceInfo; the CDC device is taken from it once and kept
        // in usbCdc.
        this.systemManager = new DeviceInfo(context);
        this.usbCdc = systemManager.getUsbDevice();
    }

    /**
     * Send USB data of CDC.
     *
     * @param sendData CDC send data
     * @return response to the command
     */
    public String sendUsbCdcCommand(String sendData) {
        // The text is passed through unchanged and the device's reply is returned as is; nothing
        // here checks or parses it.
        return usbCdc.sendCommand(sendData);
    }

}
