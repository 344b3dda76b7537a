// Stand-in for the glasses SDK's UVC camera: its controls are values kept here (with the ranges and
// defaults of the model's camera) and its stream generates frames (see UsbStream).
package com.epson.moverio.library;

import com.epson.moverio.library.usb.UsbStream;

import java.util.HashMap;
import java.util.Map;

public class UvcCamera
{
    public interface FrameCallback
    {
        void onFrame(FrameData frameData);

        void onError(Throwable error);
    }

    public static class FrameData
    {
        public final UsbStream.Frame frame;

        public FrameData(UsbStream.Frame frame)
        {
            this.frame = frame;
        }

        public boolean isTimestampEnabled()
        {
            return frame.timestamp > 0;
        }
    }

    /** Hands the stream's frames to the frame callback. */
    public class StreamListener
    {
        public void onFrame(UsbStream.Frame frame)
        {
            FrameCallback callback = frameCallback;
            if (callback != null)
            {
                callback.onFrame(new FrameData(frame));
            }
            VideoRecorder recorder = videoRecorder;
            if (recorder != null)
            {
                recorder.addFrame(frame);
            }
        }
    }

    public final String model;
    public UsbStream stream = new UsbStream();
    public volatile FrameCallback frameCallback;
    public volatile VideoRecorder videoRecorder;
    // name -> {value, min, max, resolution, default}
    private final Map<String, long[]> controls = new HashMap<>();

    public UvcCamera(String model)
    {
        this.model = model;
        boolean bt35e = "BT-35E".equals(model);
        control("brightness", 0, -64, 64, 0);
        control("contrast", 32, 0, 95, 32);
        control("saturation", 64, 0, 100, 64);
        control("hue", 0, -2000, 2000, 0);
        control("gain", 0, 0, 100, 0);
        control("gamma", 100, 100, 500, 100);
        control("sharpness", 2, 0, 7, 2);
        control("exposure", 156, 1, 5000, 156);
        control("exposureMode", 8, 1, 8, 8);
        control("whiteBalance", 4600, 2800, 6500, 4600);
        control("whiteBalanceAuto", 1, 0, 1, 1);
        control("powerLineFrequency", bt35e ? 2 : 1, 0, 2, bt35e ? 2 : 1);
        control("focusAuto", 1, 0, 1, 1);
        control("focus", 0, 0, 1023, 0);
        control("control10", 2, 0, 2, 2);
    }

    private void control(String name, long value, long min, long max, long defaultValue)
    {
        controls.put(name, new long[]{value, min, max, 1, defaultValue});
    }

    private synchronized long get(String name, int field)
    {
        return controls.get(name)[field];
    }

    private synchronized void set(String name, long value) throws CameraException
    {
        long[] control = controls.get(name);
        if (value < control[1] || control[2] < value)
        {
            throw new CameraException(ErrorCode.IO_ERROR, name + " out of range: " + value);
        }
        control[0] = value;
    }

    public boolean isStreaming()
    {
        return stream != null && stream.isStreaming();
    }

    public boolean isGainSupported()
    {
        return true;
    }

    /** Only the BT-45C camera has auto focus. */
    public boolean isFocusAutoSupported()
    {
        return !"BT-35E".equals(model);
    }

    public long getControl(int selector) throws CameraException { return get("control" + selector, 0); }
    public void setControl(int selector, long value) throws CameraException { set("control" + selector, value); }
    public long getBrightness() throws CameraException { return get("brightness", 0); }
    public long getBrightnessMin() throws CameraException { return get("brightness", 1); }
    public long getBrightnessMax() throws CameraException { return get("brightness", 2); }
    public long getBrightnessResolution() throws CameraException { return get("brightness", 3); }
    public long getBrightnessDefault() throws CameraException { return get("brightness", 4); }
    public void setBrightness(long value) throws CameraException { set("brightness", value); }
    public long getContrast() throws CameraException { return get("contrast", 0); }
    public long getContrastDefault() throws CameraException { return get("contrast", 4); }
    public void setContrast(long value) throws CameraException { set("contrast", value); }
    public long getSaturation() throws CameraException { return get("saturation", 0); }
    public long getSaturationDefault() throws CameraException { return get("saturation", 4); }
    public void setSaturation(long value) throws CameraException { set("saturation", value); }
    public long getHue() throws CameraException { return get("hue", 0); }
    public long getHueDefault() throws CameraException { return get("hue", 4); }
    public void setHue(long value) throws CameraException { set("hue", value); }
    public long getGain() throws CameraException { return get("gain", 0); }
    public long getGainMin() throws CameraException { return get("gain", 1); }
    public long getGainMax() throws CameraException { return get("gain", 2); }
    public long getGainResolution() throws CameraException { return get("gain", 3); }
    public long getGainDefault() throws CameraException { return get("gain", 4); }
    public void setGain(long value) throws CameraException { set("gain", value); }
    public long getGamma() throws CameraException { return get("gamma", 0); }
    public long getGammaDefault() throws CameraException { return get("gamma", 4); }
    public void setGamma(long value) throws CameraException { set("gamma", value); }
    public long getSharpness() throws CameraException { return get("sharpness", 0); }
    public long getSharpnessMin() throws CameraException { return get("sharpness", 1); }
    public long getSharpnessMax() throws CameraException { return get("sharpness", 2); }
    public long getSharpnessResolution() throws CameraException { return get("sharpness", 3); }
    public long getSharpnessDefault() throws CameraException { return get("sharpness", 4); }
    public void setSharpness(long value) throws CameraException { set("sharpness", value); }
    public long getExposure() throws CameraException { return get("exposure", 0); }
    public long getExposureMin() throws CameraException { return get("exposure", 1); }
    public long getExposureMax() throws CameraException { return get("exposure", 2); }
    public long getExposureResolution() throws CameraException { return get("exposure", 3); }
    public long getExposureDefault() throws CameraException { return get("exposure", 4); }
    public void setExposure(long value) throws CameraException { set("exposure", value); }
    public long getExposureMode() throws CameraException { return get("exposureMode", 0); }
    public long getExposureModeDefault() throws CameraException { return get("exposureMode", 4); }
    public void setExposureMode(long value) throws CameraException { set("exposureMode", value); }
    public long getWhiteBalance() throws CameraException { return get("whiteBalance", 0); }
    public long getWhiteBalanceMin() throws CameraException { return get("whiteBalance", 1); }
    public long getWhiteBalanceMax() throws CameraException { return get("whiteBalance", 2); }
    public long getWhiteBalanceResolution() throws CameraException { return get("whiteBalance", 3); }
    public long getWhiteBalanceDefault() throws CameraException { return get("whiteBalance", 4); }
    public void setWhiteBalance(long value) throws CameraException { set("whiteBalance", value); }
    public long getWhiteBalanceAuto() throws CameraException { return get("whiteBalanceAuto", 0); }
    public long getWhiteBalanceAutoDefault() throws CameraException { return get("whiteBalanceAuto", 4); }
    public void setWhiteBalanceAuto(long value) throws CameraException { set("whiteBalanceAuto", value); }
    public long getPowerLineFrequency() throws CameraException { return get("powerLineFrequency", 0); }
    public long getPowerLineFrequencyDefault() throws CameraException { return get("powerLineFrequency", 4); }
    public void setPowerLineFrequency(long value) throws CameraException { set("powerLineFrequency", value); }
    public long getFocusAuto() throws CameraException { return get("focusAuto", 0); }
    public void setFocusAuto(long value) throws CameraException { set("focusAuto", value); }
    public long getFocus() throws CameraException { return get("focus", 0); }
    public long getFocusMin() { return get("focus", 1); }
    public long getFocusMax() { return get("focus", 2); }
    public long getFocusResolution() throws CameraException { return get("focus", 3); }
    public void setFocus(long value) throws CameraException { set("focus", value); }
}
