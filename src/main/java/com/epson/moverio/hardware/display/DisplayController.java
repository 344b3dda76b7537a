package com.epson.moverio.hardware.display;

import android.content.Context;
import android.util.Log;

import com.epson.moverio.hardware.usb.UsbDisplay;
import com.epson.moverio.system.DeviceInfo;
import com.epson.moverio.util.PermissionGrantResultCallback;

import java.util.Arrays;

/**
 * Holds what a DisplayManager works with: the display device of the glasses (its driver), the log
 * tag, the released flag, the brightness range and each product's screen shift steps, and sends the
 * display commands whose value must be one of a list.
 */
public class DisplayController
{
    /** Each product's screen horizontal shift steps: the display distance sent for each step. */
    public enum ProductModel
    {
        BT_40("BT-40"),
        BT_45C("BT-45C"),
        DEBUG_DEVICE("Debug device");

        public final String productName;
        public final Integer[] steps = {0, 5, 10, 15, 20, 25, 30, 35, 40};

        ProductModel(String productName)
        {
            this.productName = productName;
        }
    }

    public final String tag = DisplayManager.class.getSimpleName();
    public final UsbDisplay driver;
    public boolean released = false;

    public DisplayController(Context context, PermissionGrantResultCallback callback)
    {
        this(context);
        driver.addPermissionCallback(this, callback);
    }

    public DisplayController(Context context)
    {
        driver = new DeviceInfo(context).getDisplayDevice();
    }

    public int getBrightnessMin()
    {
        return 0;
    }

    public int getBrightnessMax()
    {
        return 20;
    }

    public boolean isDisplayManagerSupported()
    {
        return Arrays.asList("BT-30C", "BT-35E", "BT-40", "BT-45C", "Debug device").contains(DeviceInfo.getProductName());
    }

    /** BT-35E reads brightness level 50 as automatic; the others keep the mode apart. -1 when unknown. */
    public int getBrightnessMode()
    {
        switch (DeviceInfo.getProductName())
        {
            case "BT-35E":
                String level = isReady() ? driver.sendCommand("getbright") : null;
                return level == null ? -1 : level.equals("50") ? DisplayManager.BRIGHTNESS_MODE_AUTOMATIC
                        : DisplayManager.BRIGHTNESS_MODE_MANUAL;
            case "BT-30C":
                return DisplayManager.BRIGHTNESS_MODE_MANUAL;
            default:
                return sendCommand(new Integer[]{0, 1}, "getautobright");
        }
    }

    public int getDisplayUserSleepEnabled()
    {
        return hasSleepControl() ? sendCommand(new Integer[]{0, 1}, "getusersleep") : -1;
    }

    public int getDisplayAutoSleepEnabled()
    {
        return hasSleepControl() ? sendCommand(new Integer[]{0, 1}, "getautosleep") : -1;
    }

    public int setDisplayUserSleepEnabled(int enabled)
    {
        return hasSleepControl() ? sendCommand(enabled, new Integer[]{0, 1}, "setusersleep %d") : -1;
    }

    public int setDisplayAutoSleepEnabled(int enabled)
    {
        return hasSleepControl() ? sendCommand(enabled, new Integer[]{0, 1}, "setautosleep %d") : -1;
    }

    private boolean hasSleepControl()
    {
        return Arrays.asList("BT-40", "BT-45C", "Debug device").contains(DeviceInfo.getProductName());
    }

    public int getScreenHorizontalShiftStepMin()
    {
        return findModel() == null ? -1 : 0;
    }

    public int getScreenHorizontalShiftStepMax()
    {
        ProductModel model = findModel();
        return model == null ? -1 : model.steps.length - 1;
    }

    private ProductModel findModel()
    {
        for (ProductModel model : ProductModel.values())
        {
            if (model.productName.equals(DeviceInfo.getProductName()))
            {
                return model;
            }
        }
        return null;
    }

    /** Sends a get command; its reply must be a whole number in the list, else -1. */
    public int sendCommand(Integer[] values, String command)
    {
        if (!isReady())
        {
            return -1;
        }
        String response = driver.sendCommand(command);
        if (response == null || !response.matches("-?[0-9]+") || !Arrays.asList(values).contains(Integer.parseInt(response)))
        {
            Log.w(tag, "\"" + command + "\" is failed. [" + response + "]");
            return -1;
        }
        return Integer.parseInt(response);
    }

    /** Sends a set command for a value of the list; 0 when the glasses answer OK, else -1. */
    public int sendCommand(int value, Integer[] values, String format)
    {
        if (!Arrays.asList(values).contains(value))
        {
            Log.e(tag, "Argument error.(" + value + ")");
            return -1;
        }
        if (!isReady())
        {
            return -1;
        }
        String command = String.format(format, value);
        String response = driver.sendCommand(command);
        if (response == null || !response.contains("OK"))
        {
            Log.w(tag, "\"" + command + "\" is failed. [" + response + "]");
            return -1;
        }
        return 0;
    }

    private boolean isReady()
    {
        if (!"Interface".equals(DeviceInfo.getModelType()) || !driver.isReady(this))
        {
            Log.e(tag, "Not execute DisplayManager#open yet.");
            return false;
        }
        return true;
    }
}
