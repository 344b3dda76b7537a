package com.epson.moverio.hardware.display;

import android.content.Context;
import android.util.Log;

import com.epson.moverio.system.DeviceInfo;
import com.epson.moverio.util.PermissionGrantResultCallback;

import app.core.Logger;

import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Controls display functions such as brightness adjustment,
 * 2D/3D mode, display state and screen horizontal shift step.
 */
public class DisplayManager {

    /**
     * Display Mode: 2D
     */
    public static final int DISPLAY_MODE_2D = 0;

    /**
     * Display Mode: 3D
     */
    public static final int DISPLAY_MODE_3D = 1;

    /**
     * Brightness Mode: Manual
     */
    public static final int BRIGHTNESS_MODE_MANUAL = 0;

    /**
     * Brightness Mode: Automatic
     */
    public static final int BRIGHTNESS_MODE_AUTOMATIC = 1;

    /**
     *  Display User Sleep: Disable
     */
    public static final int DISPLAY_USER_SLEEP_DISABLE = 0;

    /**
     *  Display User Sleep: Enable
     */
    public static final int DISPLAY_USER_SLEEP_ENABLE = 1;

    /**
     *  Auto Sleep: Disable
     */
    public static final int DISPLAY_AUTO_SLEEP_DISABLE = 0;

    /**
     *  Auto Sleep: Enable
     */
    public static final int DISPLAY_AUTO_SLEEP_ENABLE = 1;

    /**
     * Display State: ON
     * Change the display state to ON.
     */
    public static final int DISPLAY_STATE_ON = 0;

    /**
     * Display State: OFF
     * Change the display state to OFF.
     */
    public static final int DISPLAY_STATE_OFF = 1;

    public Context context;
    public DisplayController controller = null;

    /**
     * @param context
     *     The application context for Display Manager.
     */
    public DisplayManager(Context context, PermissionGrantResultCallback callback) {
        this.context = context;
        // Each manager owns one DisplayController. The driver, log tag, limits and released flag
        // all live there, and every method here reads them through this field.
        this.controller = new DisplayController(context, callback);
    }

    public DisplayManager(Context context) {
        this.context = context;
        // This constructor creates the controller without a permission result callback.
        this.controller = new DisplayController(context);
    }

    /**
     * Closes the connection to the display when connected through the interface.
     */
    public void close() {
        // Only the Interface model holds a driver connection, so Standalone has nothing to
        // disconnect.
        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                controller.driver.disconnect(controller);
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }
    }

    /**
     * @return
     * Returns the current screen brightness value as an integer containing a range of minimum to maximum brightness.
     */
    public int getBrightness(){
        // -1 is the single failure value here. Standalone, a driver that is not ready, a bad
        // reply, the automatic-mode reading and an out-of-range value all return it.
        int brightness = -1;

        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                String getCommand = String.format("getbright");
                String response = controller.driver.sendCommand(getCommand);

                // A reply counts only if it is non-null, carries none of the codes NG 0 to NG 4,
                // and is nothing but an optionally signed run of digits. Anything else returns -1
                // without parsing.
                if (response == null || response.contains("NG 0") || response.contains("NG 1") || response.contains("NG 2") || response.contains("NG 3") || response.contains("NG 4") || !Pattern.compile("^-?[0-9]+$").matcher(response).find()){
                    Log.w(controller.tag, Logger.concat("\"",getCommand,"\"is failed. [",response,"]"));
                    brightness = -1;
                }else{
                    brightness = Integer.parseInt(response);
                    // 50 is reported while the brightness mode is automatic.
                    if (50 == brightness) {
                        Log.w(controller.tag, "Invalid failed. Brightness mode is auto.");
                        brightness = -1;
                    } else {
                        // A parsed value outside the controller's min and max range is reported as
                        // -1, not passed through.
                        if (brightness < controller.getBrightnessMin() || controller.getBrightnessMax() < brightness) {
                            Log.w(controller.tag, "Unknown brightness value.");
                            brightness = -1;
                        }
                    }
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return brightness;
    }

    /**
     * @return
     * Returns the current screen brightness  mode Manual or Auto.
     */
    public int getBrightnessMode(){
        return controller.getBrightnessMode();
    }

    /**
     * @return
     * Returns the current sleep state as Enable or Disable.
     */
    public int getDisplayUserSleepEnabled(){
        return controller.getDisplayUserSleepEnabled();
    }

    /**
     * @return
     * Returns the current sleep state Enable or Disable.
     */
    public int getDisplayAutoSleepEnabled(){
        return controller.getDisplayAutoSleepEnabled();
    }

    /**
     * @return
     * Returns the current display state id DISPLAY_STATE_ON(0) or not(1).
     */
    public int getDisplayState(){
        int state = -1;

        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                // Standalone returns -1 at once; no display state can be read on that model.
                return state;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                switch (DeviceInfo.getProductName()) {
                    case "BT-45C":
                    case "BT-40":
                    case "Debug device":
                        // The controller receives the pair {1, 0} with the "getmute" command.
                        // setDisplayState passes the same pair with "setmute".
                        state = controller.sendCommand(new Integer[]{1, 0}, "getmute");
                        break;

                    // BT-30C and BT-35E cannot report display state, so they return -1 without
                    // logging.
                    case "BT-30C":
                    case "BT-35E":
                        break;

                    default:
                        Log.w(controller.tag, "Unknown product name.");
                        break;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return state;
    }

    /**
     * Returns the current display mode.
     * @return
     * Returns the current display mode id "0"(2D) or "1"(3D).
     */
    public int getDisplayMode(){
        int mode = -1;

        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                String getCommand = String.format("get2d3d");
                String response = controller.driver.sendCommand(getCommand);

                // This uses the same reply check as getBrightness. Any integer that passes is
                // returned as is, so the value is not limited to DISPLAY_MODE_2D or
                // DISPLAY_MODE_3D.
                if (response == null || response.contains("NG 0") || response.contains("NG 1") || response.contains("NG 2") || response.contains("NG 3") || response.contains("NG 4") || !Pattern.compile("^-?[0-9]+$").matcher(response).find()){
                    Log.w(controller.tag, Logger.concat("\"",getCommand,"\"is failed. [",response,"]"));
                }else{
                    mode = Integer.parseInt(response);
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return mode;
    }

    /**
     * Returns whether the controlling screen brightness function is supported or not.
     * @return
     * Returns true if the device supports adjusting screen brightness, otherwise false
     */
    public boolean isBrightnessModeControlSupported(){
        boolean supported = false;

        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                // BT-35E supports brightness mode control and BT-30C does not. This matches the
                // branches in setBrightnessMode.
                switch (DeviceInfo.getProductName()) {
                    case "BT-45C":
                    case "BT-40":
                    case "Debug device":
                        supported = true;
                        break;

                    case "BT-30C":
                        supported = false;
                        break;

                    case "BT-35E":
                        supported = true;
                        break;

                    default:
                        Log.w(controller.tag, "Unknown product name.");
                        break;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return supported;
    }

    /**
     * Returns whether the controlling screen sleep function is supported or not.
     * @return
     * Returns true if the device supports adjusting sleep setting, otherwise false
     */
    public boolean isDisplayUserSleepEnabledControlSupported(){
        boolean supported = false;

        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                switch (DeviceInfo.getProductName()) {
                    case "BT-45C":
                    case "BT-40":
                    case "Debug device":
                        supported = true;
                        break;

                    case "BT-35E":
                    case "BT-30C":
                        supported = false;
                        break;

                    default:
                        Log.w(controller.tag, "Unknown product name.");
                        break;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return supported;
    }

    /**
     * Returns whether the controlling screen auto-sleep function is supported or not.
     * @return
     * Returns true if the device supports adjusting auto-sleep setting, otherwise false.
     */
    public boolean isDisplayAutoSleepEnabledControlSupported(){
        boolean supported = false;

        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                if (!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                switch (DeviceInfo.getProductName()) {
                    case "BT-45C":
                    case "BT-40":
                    case "Debug device":
                        supported = true;
                        break;

                    case "BT-30C":
                    case "BT-35E":
                        supported = false;
                        break;

                    default:
                        Log.w(controller.tag, "Unknown product name.");
                        break;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return supported;
    }

    /**
     * Returns whether the controlling Display State function is supported or not.
     * @return
     * Returns true if this device supports changing the display state, otherwise false.
     */
    public boolean isDisplayStateControlSupported(){
        boolean supported = false;

        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                switch (DeviceInfo.getProductName()) {
                    case "BT-45C":
                    case "BT-40":
                    case "Debug device":
                        supported = true;
                        break;

                    case "BT-35E":
                    case "BT-30C":
                        supported = false;
                        break;

                    default:
                        Log.w(controller.tag, "Unknown product name.");
                        break;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return supported;
    }

    /**
     * Returns whether the controlling DisplayManager "APIs" is available or not.
     * @return
     * Returns true if this device supports the DM library, otherwise false
     */
    public boolean isDisplayManagerSupported() {
        // Unlike the other isSupported checks, this one does not depend on the driver being ready;
        // open() calls the same check before connecting.
        boolean supported = controller.isDisplayManagerSupported();
        return supported;
    }

    /**
     * Returns whether the controlling screen horizontal shift step function is supported or not.
     * @return
     * Returns true if the device supports adjusting screen horizontal shift step, otherwise false
     */
    public boolean isScreenHorizontalShiftStepControlSupported(){
        boolean supported = false;

        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                String productName = DeviceInfo.getProductName();
                switch (productName) {
                    case "BT-45C":
                    case "BT-40":
                    case "Debug device":
                        supported = true;
                        break;

                    case "BT-30C":
                    case "BT-35E":
                        // BT-30C and BT-35E are known products without this feature, so they log
                        // the reason instead of the unknown-product warning.
                        Log.w(controller.tag, productName + " is not suppported screen horizontal shift step.");
                        break;

                    default:
                        Log.w(controller.tag, "Unknown product name.");
                        break;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return supported;
    }

    /**
     * Get the minimum screen horizontal shift step value.
     * @return
     * Returns the minimum step supported by this device.
     */
    public int getScreenHorizontalShiftStepMin() {
        int min = controller.getScreenHorizontalShiftStepMin();
        return min;
    }

    /**
     * Get the maximum screen horizontal shift step value.
     * @return
     * Returns the maximum step supported by this device.
     */
    public int getScreenHorizontalShiftStepMax() {
        int max = controller.getScreenHorizontalShiftStepMax();
        return max;
    }

    /**
     * Get the screen horizontal shift step value.
     * @return
     * Returns the screen horizontal shift step value.
     */
    public int getScreenHorizontalShiftStep() {
        int step = -1;
        String productName = DeviceInfo.getProductName();

        // This switch goes by product name alone; there is no model type or driver readiness check
        // before the command is sent.
        switch (productName) {
            case "BT-45C":
            case "BT-40":
            case "Debug device":
                // The step table comes from the ProductModel entry whose productName equals the
                // device's product name.
                for (DisplayController.ProductModel model : DisplayController.ProductModel.values()) {
                    if (productName.equals(model.productName)) {
                        Integer[] target_value = model.steps;
                        int value = controller.sendCommand(target_value, "getdisplaydistance");
                        // The step is the index of the reported distance in the model's step table.
                        for (int index = 0; index < target_value.length; index++) {
                            // There is no break here, so if a distance appears more than once in
                            // the table, the last index wins; if the reported distance is not in
                            // the table at all, step stays -1.
                            if (target_value[index] == value) {
                                step = index;
                            }
                        }
                        // Only the first matching model is used.
                        break;
                    }
                }
                break;

            case "BT-30C":
            case "BT-35E":
                Log.w(controller.tag, productName + " is not suppported screen horizontal shift step.");
                break;

            default:
                Log.w(controller.tag, "Unknown product name.");
                break;
        }

        return step;
    }

    /**
     * Opens the connection to the display when connected through the interface.
     * @throws IOException
     *     Throw exception if already released, the model is unsupported or the model is unknown.
     */
    public void open() throws IOException {
        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
                // release() sets this flag, and nothing here clears it. Once released, open()
                // always throws, and a new DisplayManager is needed.
                if (controller.released) {
                    throw new IOException("Already released. Must create new instance.");
                }

                // An unsupported model is refused before connect, so the driver is never connected
                // for it.
                if (!controller.isDisplayManagerSupported()) {
                    throw new IOException("DisplayManager unsupported model.");
                }

                // The getters and setters check driver.isReady, so until this call succeeds they
                // log an error and return their failure value.
                controller.driver.connect(controller);
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                // An unknown model type throws an IOException with no message; only the log line
                // names the cause.
                throw new IOException();
        }
    }

    /**
     * Releases the connection to the display. A new instance is needed afterwards.
     */
    public void release() {
        switch(DeviceInfo.getModelType()) {
            case "Standalone":
                break;

            case "Interface":
            // The "Unknown" model type also goes through the driver teardown. Any other unlisted
            // type only logs a warning.
            case "Unknown":
                controller.driver.unbind(controller);
                controller.driver.destroy(controller);
                // The flag is set only after unbind and destroy, and it blocks any later open() on
                // this instance.
                controller.released = true;
                break;

            default:
                Log.w(controller.tag, "Unknown model.");
                break;
        }
    }

    /**
     * Set screen brightness.
     * @param brightness
     *      Value of brightness to be set.
     * @return
     * Returns 0 when success. Otherwise, -1.
     */
    public int setBrightness(int brightness){
        int value = -1;

        // The range is checked before the model switch, so an out-of-range value returns -1 on
        // every model, even Standalone, and never reaches the driver.
        if (brightness < controller.getBrightnessMin() || controller.getBrightnessMax() < brightness) {
            Logger.logValue("Argument error.(", brightness, ")", controller.tag);
            return value;
        }

        switch(DeviceInfo.getModelType()){
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                switch(DeviceInfo.getProductName()) {
                    case "BT-35E":
                    case "BT-40":
                    case "Debug device":
                    case "BT-45C": {
                        // On these products brightness can only be written in manual mode. In
                        // automatic mode the call returns -1 without sending anything.
                        if (controller.getBrightnessMode() != BRIGHTNESS_MODE_MANUAL) {
                            Log.w(controller.tag, "Can not get brightness value.");
                            value = -1;
                        } else {
                            String setCommand = String.format("setbright %d", brightness);
                            String response = controller.driver.sendCommand(setCommand);

                            // Success means the reply contains "OK" anywhere in it. A null reply
                            // counts as failure.
                            if (response != null && response.contains("OK")) {
                                value = 0;
                            } else {
                                Log.w(controller.tag, Logger.concat("\"", setCommand, "\"is failed. [", response, "]"));
                                value = -1;
                            }
                        }
                        break;
                    }

                    // BT-30C has no brightness mode control (see
                    // isBrightnessModeControlSupported), so the level is sent without checking the
                    // mode.
                    case "BT-30C": {
                        String setCommand = String.format("setbright %d", brightness);
                        String response = controller.driver.sendCommand(setCommand);

                        if (response != null && response.contains("OK")) {
                            value = 0;
                        } else {
                            Log.w(controller.tag, Logger.concat("\"", setCommand, "\"is failed. [", response, "]"));
                            value = -1;
                        }
                        break;
                    }

                    default:
                        Log.w(controller.tag, "Unknown product name.");
                        break;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return value;
    }

    /**
     * Set screen brightness mode.
     * @param mode
     *     value of brightness mode is BRIGHTNESS_MODE_AUTOMATIC(1) or BRIGHTNESS_MODE_MANUAL(0).
     * @return
     * Returns 0 when success. Otherwise, -1.
     */
    public int setBrightnessMode(int mode){
        int value = -1;

        // This method branches on product name before model type, so each product branch decides
        // for itself whether to check the driver.
        switch(DeviceInfo.getProductName()){
            case "BT-40":
            case "Debug device":
            case "BT-45C":
                value = controller.sendCommand(mode, new Integer[]{0, 1}, "enableautobright %d");
                break;

            case "BT-30C":
                Log.w(controller.tag, "BT-30C is not supported setBrightnessMode.");
                break;

            case "BT-35E":
                // Only the BT-35E path checks the mode argument here. The other products pass it
                // to the controller with the allowed values {0, 1}.
                if (mode != BRIGHTNESS_MODE_MANUAL && BRIGHTNESS_MODE_AUTOMATIC != mode) {
                    Logger.logValue("Argument error.(", mode, ")", controller.tag);
                    return value;
                }

                switch (DeviceInfo.getModelType()){
                    case "Standalone":
                        value = -1;
                        break;

                    case "Interface":
                        if(!controller.driver.isReady(controller)) {
                            Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                            break;
                        }

                        // Level 50 selects automatic brightness.
                        int level = 12;
                        // On BT-35E the mode is carried by the brightness level itself, and
                        // getBrightness reads 50 back as automatic. Choosing manual therefore
                        // sends the fixed level 12, which also changes the current brightness.
                        if (mode == BRIGHTNESS_MODE_AUTOMATIC) {
                            level = 50;
                        }

                        String setCommand = String.format("setbright %d", level);
                        String response = controller.driver.sendCommand(setCommand);
                        if (response != null && response.contains("OK")) {
                            value = 0;
                        } else {
                            Log.w(controller.tag, Logger.concat("\"", setCommand, "\"is failed. [", response, "]"));
                            value = -1;
                        }
                        break;

                    default:
                        Log.e(controller.tag, "Unknown model.");
                        value = -1;
                        break;
                }
                break;

            default:
                Log.w(controller.tag, "Unknown product name.");
                value = -1;
                break;
        }

        return value;
    }

    /**
     * Set sleep enabled or disabled.
     * @param enabled
     *     Value of sleep setting is Enable or Disable.
     * @return
     * Returns 0 when success. Otherwise, -1.
     */
    public int setDisplayUserSleepEnabled(int enabled) {
        // Argument checks and product handling for this setting are left to the controller.
        int ret = controller.setDisplayUserSleepEnabled(enabled);
        return ret;
    }

    /**
     * Set auto sleep enabled or disabled.
     * @param enabled
     *     value of sleep setting is Enable or Disable.
     * @return
     * Returns 0 when success. Otherwise, -1.
     */
    public int setDisplayAutoSleepEnabled(int enabled) {
        // Argument checks and product handling for this setting are left to the controller.
        int ret = controller.setDisplayAutoSleepEnabled(enabled);
        return ret;
    }

    /**
     * Set the display mode.
     * @param mode
     *     Value of display mode is DISPLAY_MODE_2D(0) or DISPLAY_MODE_3D(1).
     * @return
     * Returns 0 when success. Otherwise, -1.
     */
    public int setDisplayMode(int mode){
        int value = -1;

        // Only 0 and 1 are accepted. This check also runs before the model switch, so a bad
        // argument returns -1 even on Standalone.
        if (mode != DISPLAY_MODE_2D && DISPLAY_MODE_3D != mode) {
            Logger.logValue("Argument error.(", mode, ")", controller.tag);
            return value;
        }

        switch(DeviceInfo.getModelType()){
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                String setCommand = String.format("set2d3d %d", mode);
                String response = controller.driver.sendCommand(setCommand);
                if (response != null && response.contains("OK")) {
                    value = 0;
                } else {
                    Log.w(controller.tag, Logger.concat("\"", setCommand, "\"is failed. [", response, "]"));
                    value = -1;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return value;
    }

    /**
     * Set the state of the display
     * @param state
     *    Value of The state of the display is DISPLAY_STATE_ON or DISPLAY_STATE_OFF
     * @return
     * Returns 0 when success. Otherwise, -1.
     */
    public int setDisplayState(int state){
        int value = -1;

        switch(DeviceInfo.getModelType()){
            case "Standalone":
                break;

            case "Interface":
                if(!controller.driver.isReady(controller)) {
                    Log.e(controller.tag, "Not execute DisplayManager#open yet.");
                    break;
                }

                switch (DeviceInfo.getProductName()) {
                    case "BT-45C":
                    case "BT-40":
                    case "Debug device":
                        // The state is passed to the controller with the pair {1, 0}, the same
                        // pair getDisplayState uses, so both directions share one mapping.
                        value = controller.sendCommand(state, new Integer[]{1, 0}, "setmute %d");
                        break;

                    case "BT-30C":
                    case "BT-35E":
                        break;

                    default:
                        Log.w(controller.tag, "Unknown product name.");
                        break;
                }
                break;

            default:
                Log.e(controller.tag, "Unknown model.");
                break;
        }

        return value;
    }

    /**
     * Set the screen horizontal shift step value.
     * @param step
     *      Index of the step to be set, between the minimum and maximum step.
     * @return
     * Returns 0 when success. Otherwise, -1.
     */
    public int setScreenHorizontalShiftStep(int step) {
        int value = -1;
        String productName = DeviceInfo.getProductName();

        switch(productName) {
            case "BT-45C":
            case "BT-40":
            case "Debug device":
                // The step is checked against the controller's min and max before it is used as an
                // index into model.steps.
                if (step < controller.getScreenHorizontalShiftStepMin() || controller.getScreenHorizontalShiftStepMax() < step) {
                    Logger.logValue("Argument error.(", step, ")", controller.tag);
                    break;
                }

                // If no ProductModel has this product name, nothing is sent and the result stays
                // -1.
                for (DisplayController.ProductModel model : DisplayController.ProductModel.values()) {
                    if (productName.equals(model.productName)) {
                        // The step index is turned back into the model's distance value before
                        // sending; for example, step 2 sends model.steps[2]. This is the reverse
                        // of the lookup in getScreenHorizontalShiftStep.
                        value = controller.sendCommand(model.steps[step], model.steps, "setdisplaydistance %d");
                        break;
                    }
                }
                break;

            case "BT-30C":
            case "BT-35E":
                Log.w(controller.tag, productName + " is not suppported screen horizontal shift step.");
                break;

            default:
                Log.w(controller.tag, "Unknown product name.");
                break;
        }

        return value;
    }

}
