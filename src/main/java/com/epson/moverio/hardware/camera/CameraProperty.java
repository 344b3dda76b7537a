/*
 * Plain holder that CameraController#getCurrentProperty fills field by field, which it can do
 * because the fields are package-private and it sits in this package. Callers outside the package
 * read the values through getters. Only the frame rate and the brightness have setters.
 */
package com.epson.moverio.hardware.camera;

import java.util.List;

/**
 * The settings of the camera of the glasses, as CameraDevice reads and writes them: capture format,
 * size and frame rate, exposure, brightness, sharpness, gain, white balance, power line frequency,
 * focus and indicator, each with its range or its supported modes.
 */
public class CameraProperty
{
    String captureDataFormat;
    /**
     * getCaptureSize clones this array, so it must be set before that getter is called.
     */
    int[] captureSize;
    int captureFps;
    String exposureMode;
    /**
     * The step is the index of the exposure-table entry nearest the exposure read from the camera,
     * plus the minimum. For example, on BT-35E an exposure of 40 is nearest 39 at index 3, giving
     * step 3 + (-5) = -2. The 11 table entries therefore span -5 to 5.
     */
    int exposureStep, exposureStepMin, exposureStepMax;
    int brightness, brightnessMin, brightnessMax;
    int sharpness, sharpnessMin, sharpnessMax;
    int gain, gainMin, gainMax;
    String whiteBalanceMode;
    int whiteBalanceTemperature, whiteBalanceTemperatureMin, whiteBalanceTemperatureMax;
    String powerLineFrequencyControlMode;
    List<String> supportedPowerLineFrequencyControlMode;
    String focusMode;
    List<String> supportedFocusMode;
    int focusDistance, focusDistanceMin, focusDistanceMax;
    /**
     * Set from the camera's control 10, whose value 0, 1 or 2 picks "off", "on" or "auto".
     */
    String indicatorMode;
    List<String> supportedIndicatorMode;

    public String getCaptureDataFormat() { return captureDataFormat; }
    /**
     * Returns a copy, so changes a caller makes to the array do not reach this property.
     */
    public int[] getCaptureSize() { return captureSize.clone(); }
    public int getCaptureFps() { return captureFps; }
    /**
     * The setters store the value as given; they do not check it against any range or supported
     * list.
     */
    public void setCaptureFps(int fps) { captureFps = fps; }
    public String getExposureMode() { return exposureMode; }
    public int getExposureStep() { return exposureStep; }
    public int getExposureStepMin() { return exposureStepMin; }
    public int getExposureStepMax() { return exposureStepMax; }
    public int getBrightness() { return brightness; }
    public void setBrightness(int value) { brightness = value; }
    public int getBrightnessMin() { return brightnessMin; }
    public int getBrightnessMax() { return brightnessMax; }
    public int getSharpness() { return sharpness; }
    public int getSharpnessMin() { return sharpnessMin; }
    public int getSharpnessMax() { return sharpnessMax; }
    public int getGain() { return gain; }
    public int getGainMin() { return gainMin; }
    public int getGainMax() { return gainMax; }
    public String getWhiteBalanceMode() { return whiteBalanceMode; }
    public int getWhiteBalanceTemperature() { return whiteBalanceTemperature; }
    public int getWhiteBalanceTemperatureMin() { return whiteBalanceTemperatureMin; }
    public int getWhiteBalanceTemperatureMax() { return whiteBalanceTemperatureMax; }
    public String getPowerLineFrequencyControlMode() { return powerLineFrequencyControlMode; }
    public List<String> getSupportedPowerLineFrequencyControlMode() { return supportedPowerLineFrequencyControlMode; }
    public String getFocusMode() { return focusMode; }
    public List<String> getSupportedFocusMode() { return supportedFocusMode; }
    public int getFocusDistance() { return focusDistance; }
    public int getFocusDistanceMin() { return focusDistanceMin; }
    public int getFocusDistanceMax() { return focusDistanceMax; }
    public String getIndicatorMode() { return indicatorMode; }
    public List<String> getSupportedIndicatorMode() { return supportedIndicatorMode; }
}
