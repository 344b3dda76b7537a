/*
 * Wraps a CameraController and routes each camera operation by the string from
 * DeviceInfo.getModelType(). Only "Interface" reaches the UVC capture object and "Standalone" does
 * nothing; any other string logs a warning, except that stopCapture, stopRecord,
 * setDefaultCameraProperty and stopPreview also treat "Unknown" like "Interface". The constructors
 * store callbacks and a preview SurfaceHolder on controller.capture and then open the controller.
 * setProperty validates a whole CameraProperty before pushing each setting to the capture object,
 * while the other methods check capturing or previewing state and return 0 for success or -1 for
 * failure. Every method first checks that controller is still set, and finalize clears it.
 */
package com.epson.moverio.hardware.camera;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.epson.moverio.hardware.usb.UvcCapture;
import com.epson.moverio.library.UvcContext;
import com.epson.moverio.system.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * カメラの取り込みと設定を行うクラス。
 */
public class CameraDevice {

    /**
     * Shared by every method: its capture member holds the callbacks, surfaces and UVC handles
     * that they read and change. A constructor sets it and finalize clears it, after which each
     * method takes its controller == null path and returns -1 or does nothing.
     */
    public CameraController controller;

    /**
     * コンストラクタ。
     *
     * @param context           Context
     * @param stateCallback2    CaptureStateCallback2
     * @param dataCallback      CaptureDataCallback
     * @param previewSurface    SurfaceHolder
     * @param cameraController  CameraController
     */
    public CameraDevice(Context context, CaptureStateCallback2 stateCallback2, CaptureDataCallback dataCallback, SurfaceHolder previewSurface, CameraController cameraController){
        // Fills the capture's stateCallback2 slot and leaves stateCallback as it was. The data
        // callback and preview holder are also stored before open(context), which is called last.
        controller = cameraController;
        controller.capture.stateCallback2 = stateCallback2;
        // A non-null dataCallback stored here makes both setCaptureDataCallback overloads return
        // -1 later, because each accepts a listener only while both data callback slots are empty.
        controller.capture.dataCallback = dataCallback;
        controller.capture.surfaceHolder = previewSurface;
        controller.open(context);
    }

    /**
     * コンストラクタ。
     *
     * @param context           Context
     * @param stateCallback     CaptureStateCallback
     * @param dataCallback      CaptureDataCallback
     * @param previewSurface    SurfaceHolder
     * @param cameraController  CameraController
     */
    public CameraDevice(Context context, CaptureStateCallback stateCallback, CaptureDataCallback dataCallback, SurfaceHolder previewSurface, CameraController cameraController){
        // Same as the other constructor, but fills the stateCallback slot instead. startPreview
        // notifies whichever of the two slots is non-null.
        controller = cameraController;
        controller.capture.stateCallback = stateCallback;
        controller.capture.dataCallback = dataCallback;
        controller.capture.surfaceHolder = previewSurface;
        controller.open(context);
    }

    /**
     * リソース解放。
     */
    @Override
    public void finalize() throws Throwable {
        // super.finalize runs first and controller is cleared in finally, so controller is nulled
        // even if the superclass call throws.
        try {
            super.finalize();
        } finally {
            controller = null;
        }
    }

    /**
     * カメラ情報の取得。
     *
     * @return カメラ情報
     */
    public CameraProperty getProperty(){
        // Stays null unless the model type is "Interface", so callers on "Standalone", on unknown
        // types or after finalize receive null.
        CameraProperty property = null;
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
                property = controller.getCurrentProperty();
                break;
                
            case "Standalone":
                break;
                
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }
        return property;
    }

    /**
     * カメラ設定の更新。
     *
     * @param property 変更後のカメラ情報
     *
     * @return        0:成功, -1:失敗.
     */
    public int setProperty(CameraProperty property){
        if (controller != null) {
            String modelType = DeviceInfo.getModelType();
            boolean isFail = false;
            boolean isInvalid = false;

            // A null property or a closed uvcCamera returns -1 at once, without the later "Invalid
            // CameraProperty." log.
            if(property == null){
                Log.e(controller.tag, "Argument error.(" + property + ")");
                return -1;
            }else if(controller.capture.uvcCamera == null){
                Log.e(controller.tag, "Already camera control is closed.");
                return -1;
            }else{
                // パラメータチェック
                if (controller.capture.isCapturing() && (!controller.capture.getPixelFormat().equals(property.getCaptureDataFormat()) || !Arrays.equals(controller.capture.getCaptureSize(), property.getCaptureSize()) || controller.capture.getFrameRate() != property.getCaptureFps())) {
                    Log.e(controller.tag, "Not be changed capture size or frame rate. Because while capturing.");
                    isFail = true;
                }else{
                    // Starts as failed and is cleared only when a supported format equals the
                    // requested one, so an empty supported list rejects every property.
                    isFail = true;
                    for (String format : controller.getSupportedFormats()) {
                        if (format.equals(property.getCaptureDataFormat())) {
                            isFail = false;
                            break;
                        }
                    }
                    if (isFail) {
                        Log.e(controller.tag, "Not supported capture format.");
                    }else{
                        isFail = true;
                        String format = property.getCaptureDataFormat();
                        int[] size = property.getCaptureSize();
                        int fps = property.getCaptureFps();
                        // Each entry is compared as {width, height, fps}. A request for 1280x720
                        // at 30 fps passes only if that format lists an entry {1280, 720, 30}, so
                        // a size that is offered only at another rate is rejected.
                        List<int[]> sizes = controller.getSupportedSizes(format);
                        for (int i = 0; i < sizes.size(); i++) {
                            if(sizes.get(i)[0] == size[0] && sizes.get(i)[1] == size[1] && sizes.get(i)[2] == fps) {
                                isFail = false;
                                break;
                            }
                        }
                        if (isFail) {
                            Log.e(controller.tag, "Not supported capture info.");
                        }else{
                            // From here an else-if chain checks one field at a time, stops at the
                            // first bad field and logs only that field.
                            if(!property.getExposureMode().equals("auto") && !property.getExposureMode().equals("manual")){
                                isFail = true;
                                Log.e(controller.tag, "CameraProperty is bad! (Exposure mode:" + property.getExposureMode() + ")");
                            }else{
                                // Exposure step bounds come from the controller's static table
                                // keyed by product name, not from the property. Brightness,
                                // sharpness and gain below are checked against the min and max the
                                // property itself carries. The step is range-checked only in
                                // manual mode.
                                int exposureStepMin = CameraController.exposureStepRanges.get(DeviceInfo.getProductName())[0];
                                int exposureStepMax = CameraController.exposureStepRanges.get(DeviceInfo.getProductName())[1];
                                if (property.getExposureMode().equals("manual") && (property.getExposureStep() < exposureStepMin || exposureStepMax < property.getExposureStep())) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (Exposure step:" + property.getExposureStep() + ")");
                                } else if (property.getBrightness() < property.getBrightnessMin() || property.getBrightnessMax() < property.getBrightness()) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (Brightness:" + property.getBrightness() + ")");
                                }else if (property.getSharpness() < property.getSharpnessMin() || property.getSharpnessMax() < property.getSharpness()) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (Sharpness:" + property.getSharpness() + ")");
                                }else if (property.getGain() < property.getGainMin() || property.getGainMax() < property.getGain()) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (Gain:" + property.getGain() + ")");
                                }else if (!property.getWhiteBalanceMode().equals("auto") && !property.getWhiteBalanceMode().equals("cloudy-daylight") && !property.getWhiteBalanceMode().equals("daylight") && !property.getWhiteBalanceMode().equals("fluorescent") && !property.getWhiteBalanceMode().equals("incandescent") && !property.getWhiteBalanceMode().equals("twilight") && !property.getWhiteBalanceMode().equals("manual")){
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (White balance mode:" + property.getWhiteBalanceMode() + ")");
                                }else if (property.getWhiteBalanceMode().equals("manual") && (property.getWhiteBalanceTemperature() < property.getWhiteBalanceTemperatureMin() || property.getWhiteBalanceTemperatureMax() < property.getWhiteBalanceTemperature())) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (White balance temperature:" + property.getWhiteBalanceTemperature() + ")");
                                }else if (!property.getSupportedPowerLineFrequencyControlMode().contains(property.getPowerLineFrequencyControlMode())) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (Power line frequency mode:" + property.getPowerLineFrequencyControlMode() + ")");
                                }else if (!property.getSupportedFocusMode().contains(property.getFocusMode())) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (Focus mode:" + property.getFocusMode() + ")");
                                }else if (property.getFocusMode().equals("manual") && (property.getFocusDistance() < property.getFocusDistanceMin() || property.getFocusDistanceMax() < property.getFocusDistance())) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (Focus:" + property.getFocusDistance() + ")");
                                }else if (!property.getSupportedIndicatorMode().contains(property.getIndicatorMode())) {
                                    isFail = true;
                                    Log.e(controller.tag, "CameraProperty is bad! (Indicator mode:" + property.getIndicatorMode() + ")");
                                }
                            }
                        }
                    }
                }
            }
            // Any failure returns -1 before any setter runs, so a rejected property leaves the
            // camera unchanged.
            isInvalid = isFail;

            if (isInvalid) {
                Log.e(controller.tag, "Invalid CameraProperty.");
                return -1;
            }

            // Only "Interface" applies the settings. "Standalone" and other types fall through to
            // -1 even when the property passed validation.
            switch(modelType){
            case "Interface":
                if(controller.capture == null)
                {
                    Log.w(controller.tag, "Can not use uvc control.");
                }
                else
                {
                    // The setters run in this order. An IOException from any of them prints the
                    // trace and skips the remaining setters, and the method returns -1, so
                    // the camera may be left with only part of the new settings applied.
                    try {
                        controller.capture.setCaptureSize(property.getCaptureSize()[0], property.getCaptureSize()[1]);
                        controller.capture.setFrameRate(property.getCaptureFps());
                        controller.capture.setExposureMode(property.getExposureMode());
                        if(property.getExposureMode().equals("manual")) {
                            // Manual exposure is sent as a table value, not as the step: index =
                            // step − the property's step minimum. For example, step 5 with a
                            // minimum of 1 sends exposureTable[4]. An index past the end of the
                            // table only logs, and the remaining setters still run.
                            int[] exposureTable = CameraController.exposureTables.get(DeviceInfo.getProductName());
                            if ((property.getExposureStep()-property.getExposureStepMin()) < exposureTable.length) {
                                controller.capture.setExposure(exposureTable[property.getExposureStep()-property.getExposureStepMin()]);
                            }else{
                                Log.e(controller.tag,"setExposureStep error.");
                            }
                        }
                        controller.capture.setBrightness(property.getBrightness());
                        controller.capture.setSharpness(property.getSharpness());
                        // The mode is set first and then a kelvin value. "auto" sends no
                        // temperature, and "manual" sends the property's own temperature, which
                        // was range-checked above.
                        controller.capture.setWhiteBalanceMode(property.getWhiteBalanceMode());
                        // プリセットの色温度(K)を設定
                        switch (property.getWhiteBalanceMode()) {
                            case "auto":
                                break;
                            case "cloudy-daylight":
                                controller.capture.setWhiteBalance(6000);
                                break;
                            case "daylight":
                                controller.capture.setWhiteBalance(5500);
                                break;
                            case "fluorescent":
                                controller.capture.setWhiteBalance(4200);
                                break;
                            case "incandescent":
                                controller.capture.setWhiteBalance(3200);
                                break;
                            case "twilight":
                                controller.capture.setWhiteBalance(3500);
                                break;
                            case "manual":
                                controller.capture.setWhiteBalance(property.getWhiteBalanceTemperature());
                                break;
                            default:
                                break;
                        }
                        switch (property.getPowerLineFrequencyControlMode()) {
                            case "50Hz":
                                break;
                            case "60Hz":
                                break;
                            case "disable":
                                break;
                            default:
                                break;
                        }
                        // The validated mode string is passed to the capture object unchanged.
                        controller.capture.setPowerLineFreq(property.getPowerLineFrequencyControlMode());
                        UvcCapture capture = controller.capture;
                        String captureDataFormat = property.getCaptureDataFormat();
                        // The pixel format is stored as a field, not sent through a device call.
                        // It is replaced only when not capturing or when it equals the current
                        // format. A mismatch while capturing is logged but doesn't fail the call.
                        if (capture.isCapturing() && !captureDataFormat.equals(capture.pixelFormat)) {
                            Log.e(capture.tag, "Can not set property. Because capture started.");
                        } else {
                            capture.pixelFormat = captureDataFormat;
                        }
                        controller.capture.setFocusMode(property.getFocusMode());
                        // The focus distance is checked against the property's bounds again. Out
                        // of range, it logs and the indicator and gain setters still run.
                        if(property.getFocusMode().equals("manual")){
                            int focusDistance = property.getFocusDistance();
                            if (property.getFocusDistanceMin() <= focusDistance && focusDistance <= property.getFocusDistanceMax()) {
                                controller.capture.setFocusDistance(focusDistance);
                            }else{
                                Log.e(controller.tag,"setFocusDistance error.");
                            }
                        }

                        controller.capture.setIndicatorMode(property.getIndicatorMode());
                        controller.capture.setGain(property.getGain());
                    } catch (IOException e) {
                        e.printStackTrace();
                        return -1;
                    }
                }
                // Reached after the setters finish, and also when capture was null. So 0 means no
                // IOException occurred, not that every value was applied, since the exposure-table
                // and focus checks above only log.
                return 0;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }

        return -1;
    }

    /**
     * カメラのキャプチャ停止。
     */
    public void stopCapture(){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
            case "Unknown":
                // The stop runs as a StopCaptureTask posted to the capture thread's looper, so it
                // runs on that thread after any work already queued there, and this method returns
                // before capture has stopped.
                Handler handler = new Handler(controller.captureThread.getLooper());
                handler.post(new StopCaptureTask(controller));
                break;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }
    }

    /**
     * カメラの録画停止。
     */
    public void stopRecord(){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
            case "Unknown":
                // Runs on the calling thread rather than being posted like stopCapture, and also
                // acts when the model type is "Unknown", which startRecord does not.
                controller.capture.stopRecord(false);
                break;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }
    }

    /**
     * カメラの画像取り込み。
     *
     * @param file 撮影画像の保存先
     *
     * @return       0:成功, -1:失敗.
     */
    public int takePicture(File file){
        if (controller != null) {
            String modelType = DeviceInfo.getModelType();
            // The null check comes before the model switch, so a null file returns -1 and logs on
            // every model type.
            if(file == null){
                Log.e(controller.tag, "Argument error.(" + file + ")");
                return -1;
            }
            switch(modelType){
            case "Interface":
                // The capture object's own result is returned unchanged, so its codes reach the
                // caller directly.
                return controller.capture.takePicture(file);
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }

        return -1;
    }

    /**
     * カメラのキャプチャ開始。
     *
     * @return 0:成功, -1:失敗.
     */
    public int startCapture(){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
                // Only "Interface" starts capture. "Unknown" gets the warning and -1 here,
                // although stopCapture handles it.
                return controller.capture.startCapture();
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }

        return -1;
    }

    /**
     * Apply the default camera property.
     */
    @Deprecated
    public void setDefaultCameraProperty(){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
            case "Unknown":
                try {
                    // An IOException is printed and swallowed. The method returns nothing, so the
                    // caller can't tell that the defaults failed to apply.
                    controller.capture.applyDefaultProperties();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }
    }

    /**
     * Set the preview display. Enable preview by setting the SurfaceHolder or Surface.
     *
     * @param previewSurface Surface
     *
     * @return      0:success, -1:failure.
     */
    public int setPreviewSurface(Surface previewSurface){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
                // A Surface can be registered only while not capturing and only once. While
                // capture.surface is set, later calls return -1, and nothing in this class clears
                // it.
                if (controller.capture.isCapturing()) {
                    Log.e(controller.tag, "Cannot set surface. Because while capturing.");
                }else{
                    UvcCapture capture = controller.capture;
                    Log.d(capture.tag, "setPreviewSurface()");
                    if (previewSurface == null) {
                        Log.e(capture.tag, "Argument error.(" + previewSurface + ")");
                    } else if (capture.surface != null) {
                        Log.e(capture.tag, "Already registration of Surface.");
                    } else {
                        capture.surface = previewSurface;
                        return 0;
                    }
                }
                break;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }

        return -1;
    }

    /**
     * Stop the preview.
     */
    public void stopPreview(){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
            case "Unknown":
                controller.capture.stopPreview();
                break;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }
    }

    /**
     * Start the preview. Enable preview by setting the SurfaceHolder or Surface.
     */
    public int startPreview(){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
                UvcCapture capture = controller.capture;
                UvcContext session = capture.uvcSession;
                // Preview needs a started UVC session plus either the constructor's SurfaceHolder
                // or a Surface from setPreviewSurface. A second call while already previewing logs
                // at debug level and returns -1.
                if (session != null && session.isStarted()) {
                    if (capture.surfaceHolder == null && capture.surface == null) {
                        Log.e(capture.tag, "Can not start preview.");
                    } else if (capture.previewing) {
                        Log.d(capture.tag, "Already started preview.");
                    } else {
                        // The flag is set before the callbacks run, so a callback that calls
                        // startPreview again gets -1.
                        capture.previewing = true;
                        // Both state callback slots are notified, stateCallback first, then
                        // stateCallback2.
                        CaptureStateCallback stateCallback = capture.stateCallback;
                        if (stateCallback != null) {
                            stateCallback.onPreviewStarted();
                        }
                        CaptureStateCallback2 stateCallback2 = capture.stateCallback2;
                        if (stateCallback2 != null) {
                            stateCallback2.onPreviewStarted();
                        }
                        return 0;
                    }
                } else {
                    Log.e(capture.tag, "Not start capture.");
                }
                break;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }

        return -1;
    }

    /**
     * Set the capture data callback.
     *
     * @param listener CaptureDataCallback
     *
     * @return      0:success, -1:failure.
     */
    public int setCaptureDataCallback(CaptureDataCallback listener){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
                // Only one data callback of either type can be held. If the constructor or an
                // earlier call filled a slot, this returns -1, and nothing here clears a slot to
                // allow a replacement.
                if(controller.capture.isCapturing()) {
                    Log.e(controller.tag, "Cannot set callback. Because while capturing.");
                }else{
                    UvcCapture capture = controller.capture;
                    Log.d(capture.tag, "setCaptureDataCallback()");
                    if (listener == null) {
                        Log.e(capture.tag, "Argument error.(" + listener + ")");
                    } else if (capture.dataCallback == null && capture.dataCallback2 == null) {
                        capture.dataCallback = listener;
                        return 0;
                    } else {
                        Log.e(capture.tag, "Already registration of CaptureDataCallback or CaptureDataCallback2.");
                    }
                }
                break;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }

        return -1;
    }

    /**
     * Set the capture data callback from application to receive the data.
     *
     * @param listener {@link CaptureDataCallback2} interface to be registered
     *
     * @return 0:success, -1:failure.
     */
    public int setCaptureDataCallback(CaptureDataCallback2 listener){
        if (controller != null) {
            switch(DeviceInfo.getModelType()){
            case "Interface":
                // This overload shares the single-slot rule with the CaptureDataCallback overload,
                // checking both slots before filling dataCallback2.
                if(controller.capture.isCapturing()) {
                    Log.e(controller.tag, "Cannot set callback. Because while capturing.");
                }else{
                    UvcCapture capture = controller.capture;
                    Log.d(capture.tag, "setCaptureDataCallback()");
                    if (listener == null) {
                        Log.e(capture.tag, "Argument error.(" + listener + ")");
                    } else if (capture.dataCallback == null && capture.dataCallback2 == null) {
                        capture.dataCallback2 = listener;
                        return 0;
                    } else {
                        Log.e(capture.tag, "Already registration of CaptureDataCallback or CaptureDataCallback2.");
                    }
                }
                break;
            case "Standalone":
                break;
            default:
                Log.w(controller.tag, "Unknown model.");
                break;
            }
        }

        return -1;
    }

    /**
     * Begin video recording.
     *
     * @param file Recording file
     *
     * @return       0:success, -1:failure.
     */
    public int startRecord(File file){
        if (controller != null) {
            String modelType = DeviceInfo.getModelType();
            // As in takePicture, a null file fails with -1 before the model type is considered.
            if (file == null) {
                Log.e(controller.tag, "Argument error.(" + file + ")");
                return -1;
            }
            switch (modelType) {
                case "Interface":
                    return controller.capture.startRecording(file);
                case "Standalone":
                    break;
                default:
                    Log.w(controller.tag, "Unknown model.");
                    break;
            }
        }

        return -1;
    }
}
