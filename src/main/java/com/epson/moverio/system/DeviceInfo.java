package com.epson.moverio.system;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.epson.moverio.hardware.usb.UsbBluetoothDevice;
import com.epson.moverio.hardware.usb.UsbDisplay;
import com.epson.moverio.hardware.usb.UsbGainControl;
import com.epson.moverio.hardware.usb.UsbHeadsetDevice;
import com.epson.moverio.hardware.usb.UsbVolumeControl;
import com.epson.moverio.hardware.usb.UvcCapture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Device information manager.
 */
public class DeviceInfo {
  private final String logTag = DeviceInfo.class.getSimpleName();

  private Context context;
  public final List<String> supportedProducts = new ArrayList<>(Arrays.asList("BT-35E", "BT-30C", "BT-40", "BT-45C"));

  // Device Manager Related
  private static UsbHeadsetDevice deviceManager = null;
  /**
   * These are static, so every DeviceInfo and HeadsetStateManager shares one manager of each kind.
   */
  private static UsbDisplay displayManager = null;
  private static UvcCapture powerManager = null;
  private static UsbBluetoothDevice bluetoothManager = null;
  private static UsbGainControl keyManager = null;
  private static UsbVolumeControl sensorManager = null;

  /**
   * Get a model type of the device.
   *
   * @return Model type of the device.
   */
  static public String getModelType() {
    // The brand is checked first. For any other brand the managers are dereferenced, so a
    // DeviceInfo must already have been constructed. The bluetooth lookup runs only when no USB
    // manager reports presence.
    String ret = "Unknown";

    if (Build.BRAND.equals("MOVERIO")) {
      ret = "Standalone";
    } else if (deviceManager.isDevicePresent() || displayManager.isDevicePresent() || powerManager.isDevicePresent()) {
      ret = "Interface";
    } else {
      // If no device is found after the lookup, the result stays "Unknown".
      bluetoothManager.findDevice();
      if (bluetoothManager.device != null) {
        ret = "Interface";
      }
    }
    return ret;
  }

  /**
   * Get a Product name of the device.
   *
   * @return Product name of the device.
   */
  static public String getProductName() {
    String ret = "Unknown";

    // Any other model gives "Unknown". Each call runs getModelType again.
    switch (getModelType()) {
      case "Standalone":
        ret = Build.PRODUCT;
        break;
      case "Interface":
        ret = deviceManager.getProductName();
    }
    return ret;
  }

  /**
   * Instantiate DeviceInfo
   *
   * @param context application context
   */
  public DeviceInfo(Context context) {
    this.context = context;

    // Each manager is built once, by the first DeviceInfo, with that instance's context. Later
    // contexts are not used for them.
    if (deviceManager == null) {
      deviceManager = new UsbHeadsetDevice(this.context);
    }

    if (displayManager == null) {
      displayManager = new UsbDisplay(this.context);
    }

    if (powerManager == null) {
      powerManager = new UvcCapture(this.context);
    }

    if (bluetoothManager == null) {
      bluetoothManager = new UsbBluetoothDevice(this.context);
    }

    if (keyManager == null) {
      keyManager = new UsbGainControl(this.context);
    }

    if (sensorManager == null) {
      sensorManager = new UsbVolumeControl(this.context);
    }
  }

  /**
   * Get a serial number of the device.
   *
   * @return Serial number of the device, or null if the command failed.
   */
  public String getSerialNumber() {
    // Returns "Unknown" for standalone and unknown models and for products outside the first
    // group. It returns null only when the command fails.
    String serialNumber = "Unknown";

    switch (getModelType()) {
      case "Standalone":
        break;
      case "Interface":
        switch (getProductName()) {
          case "BT-40":
          case "BT-45C":
          case "Debug device":
            String command = String.format("gethserial");
            serialNumber = deviceManager.sendCommand(command);
            if ((serialNumber == null)
                    || serialNumber.contains("NG 0")
                    || serialNumber.contains("NG 1")
                    || serialNumber.contains("NG 2")
                    || serialNumber.contains("NG 3")
                    || serialNumber.contains("NG 4")) {
              Log.w(logTag, "\"" + command + "\"" + "is failed." + " [" + serialNumber + "]");
              serialNumber = null;
            }
            break;
          case "BT-30C":
          case "BT-35E":
            break;
          default:
            Log.w(logTag, "Unknown product name.");
            break;
        }
        break;
    }
    return serialNumber;
  }

  /**
   * Get a firmware version of the device.
   *
   * @return Firmware version of the device.
   */
  public String getFirmwareVersion() {
    String ret = "Unknown";

    switch (getModelType()) {
      case "Standalone":
        ret = Build.ID;
        break;
      case "Interface":
        String command = String.format("getfirmver");
        // The reply is returned unfiltered, including null or an "NG" marker.
        ret = deviceManager.sendCommand(command);
        break;
    }
    return ret;
  }

  /**
   * Return an instance of {@link UsbBluetoothDevice}.
   *
   * @return {@link UsbBluetoothDevice} instance.
   */
  public UsbBluetoothDevice getBluetoothDevice() {
    return bluetoothManager;
  }

  /**
   * Return an instance of {@link UsbHeadsetDevice}.
   *
   * @return {@link UsbHeadsetDevice} instance.
   */
  public UsbHeadsetDevice getUsbDevice() {
    return deviceManager;
  }

  /**
   * Return an instance of {@link UsbDisplay}.
   *
   * @return {@link UsbDisplay} instance.
   */
  public UsbDisplay getDisplayDevice() {
    return displayManager;
  }

  /**
   * Return an instance of {@link UsbGainControl}.
   *
   * @return {@link UsbGainControl} instance.
   */
  public UsbGainControl getKeyDevice() {
    return keyManager;
  }

  /**
   * Return an instance of {@link UsbVolumeControl}.
   *
   * @return {@link UsbVolumeControl} instance.
   */
  public UsbVolumeControl getSensorDevice() {
    return sensorManager;
  }

  /**
   * Return an instance of {@link UvcCapture}.
   *
   * @return {@link UvcCapture} instance.
   */
  public UvcCapture getPowerDevice() {
    return powerManager;
  }

}
