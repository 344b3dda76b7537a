/*
 * Finds an attached USB video camera whose vendor and product ids match a UvcModel entry, opens it
 * through a UvcContext session, and drives its controls, streaming, preview, recording and still
 * pictures. Callers register with addUvcUser, open with init, and call startCapture before
 * preview, recording or takePicture; closeUvcDevice and removeUvcUser undo these in reverse. Each
 * frame reaches FrameListener.onFrame, is copied and posted to a HandlerThread, where processFrame
 * decodes it into previewBitmap, feeds the data callbacks, draws the preview, queues the bitmap
 * for encoding and writes any pending picture. The static user, permission-callback and
 * device-callback collections are shared by all instances.
 */
package com.epson.moverio.hardware.usb;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.StatFs;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.epson.moverio.hardware.camera.CaptureDataCallback;
import com.epson.moverio.hardware.camera.CaptureDataCallback2;
import com.epson.moverio.hardware.camera.CaptureStateCallback;
import com.epson.moverio.hardware.camera.CaptureStateCallback2;
import com.epson.moverio.library.Camcorder;
import com.epson.moverio.library.CameraException;
import com.epson.moverio.library.ErrorCode;
import com.epson.moverio.library.UvcCamera;
import com.epson.moverio.library.UvcContext;
import com.epson.moverio.library.UvcDevice;
import com.epson.moverio.library.VideoRecorder;
import com.epson.moverio.library.moveriorecordlib.MediaEncoder;
import com.epson.moverio.library.moveriorecordlib.MovieRecorder;
import com.epson.moverio.library.moveriorecordlib.VideoEncoder;
import com.epson.moverio.library.usb.UsbException;
import com.epson.moverio.library.usb.UsbJNI;
import com.epson.moverio.library.usb.UsbStream;
import com.epson.moverio.util.PermissionGrantResultCallback;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class UvcCapture {

    /**
     * Enum constant names from UsbStream. The UvcModel table passes them as FormatSpec type
     * strings, which the FormatSpec constructor does not store.
     */
    public static final String FORMAT_UNCOMPRESSED = UsbStream.FormatType.UNCOMPRESSED.name();
    public static final String FORMAT_MJPEG = UsbStream.FormatType.MJPEG.name();
    public static final String FORMAT_H264 = UsbStream.FormatType.H264.name();
    public static final String FORMAT_YUY2 = UsbStream.PixelFormat.YUY2.name();

    /**
     * Static, so every UvcCapture instance shares it. Each registered user maps to a two-element
     * Boolean array. Both addUvcUser and closeUvcDevice store {false, false}. closeUvcDevice
     * returns early while any entry's first element is true, and removeUvcUser tears down the
     * receiver and thread only once the map is empty.
     */
    public static HashMap<Object, Boolean[]> uvcUsers = new HashMap<>();
    /**
     * Static map with one callback per user key. onRequestPermissionsResult calls every entry once
     * for each permission result it receives.
     */
    public static HashMap<Object, PermissionGrantResultCallback> permissionCallbacks = new HashMap<>();
    /**
     * Declared static but replaced with a new empty list by each constructor. All instances
     * therefore share whichever list the most recent constructor created.
     */
    public static ArrayList<UsbDevice2> deviceStateCallbacks = null;

    public final String tag = UvcCapture.class.getSimpleName();

    /**
     * Request code used when startCapture asks for storagePermissions. onRequestPermissionsResult
     * matches on it and calls startCapture again once every requested permission is granted.
     */
    private final static int PERMISSION_REQUEST_CODE_STORAGE = 0x1031;
    /**
     * startCapture checks this set before streaming. Both entries must be granted, because
     * hasPermissions fails on any single missing permission.
     */
    public String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Request code used by requestCameraPermission. When its result arrives,
     * onRequestPermissionsResult goes on to ask UsbManager for access to usbDevice, whatever the
     * grant result was.
     */
    private final static int PERMISSION_REQUEST_CODE_UVC_CAMERA = 0x1032;
    public String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };

    /**
     * Layout is {width, height, fps}. captureInfo starts as a clone so the setters never modify
     * these defaults, and applyDefaultProperties copies them back whenever the stream is not
     * running.
     */
    public final int[] defaultCaptureInfo = new int[]{640, 480, 30};

    public Context context = null;
    public UsbManager usbManager = null;
    public UsbDevice usbDevice = null;
    public BroadcastReceiver usbReceiver = null;

    public CaptureStateCallback stateCallback = null;
    public CaptureStateCallback2 stateCallback2 = null;
    public CaptureDataCallback dataCallback = null;
    public SurfaceHolder surfaceHolder = null;
    public CaptureDataCallback2 dataCallback2 = null;
    public Surface surface = null;

    /**
     * Passed to startStreaming. It also makes decodeBitmap copy rgb565 frames as raw pixels
     * instead of decoding them through BitmapFactory.
     */
    public boolean rawRgb565 = false;
    /**
     * Selects the stream format in startCapture, the decode path in processFrame, and which
     * formats startRecording and takePicture accept. The recognised values are "rgb565",
     * "argb8888", "yuy2" and "h264"; any other value falls to each switch's default branch.
     */
    public String pixelFormat = "rgb565";
    /**
     * processFrame draws to surfaceHolder or surface only while this is true. stopPreview clears
     * it and notifies both state callbacks.
     */
    public boolean previewing = false;
    /**
     * When false, adjustCaptureSize returns its argument unchanged. When true, frames are streamed
     * at the adjusted size and processFrame scales them back to captureInfo.
     */
    public boolean autoQuality = false;

    public Camcorder camcorder = null;
    public UvcCamera uvcCamera = null;
    public UvcDevice uvcDevice = null;
    public VideoRecorder videoRecorder = null;

    public Handler captureHandler = null;
    public HandlerThread captureThread = null;

    /**
     * These three flags are quality levels that lowerQuality clears one at a time while frames
     * arrive faster than they are processed. startCapture restores all three to true.
     */
    public boolean smoothPreview = true;
    public boolean smoothCaptureData = true;
    public boolean allowLowerFrameRate = true;
    /**
     * onFrame sets this to false before posting a frame to the capture thread. While it is false,
     * each new frame lowers quality by one step and may be skipped.
     */
    public boolean frameProcessed = true;

    /**
     * Non-null only between a successful init and closeUvcDevice. startCapture refuses to run
     * without it, and closeUvcDevice uses it to decide whether there is anything to release.
     */
    public UvcContext uvcSession = null;
    /**
     * The latest decoded frame, written on the capture thread by processFrame. The same bitmap is
     * drawn, passed to the data callbacks as bytes, queued for the encoder and saved by
     * takePicture.
     */
    public Bitmap previewBitmap = null;
    /**
     * Layout is {width, height, fps}. setCaptureSize and setFrameRate write it. startCapture
     * streams at adjustCaptureSize(captureInfo), and processFrame decodes at this size.
     */
    public int[] captureInfo = defaultCaptureInfo.clone();
    /**
     * Holds the last string passed to setWhiteBalanceMode. When auto white balance is off,
     * getWhiteBalanceMode uses it to tell "manual" apart from a preset. closeUvcDevice resets it.
     */
    public String whiteBalanceMode = "Unknown";

    /**
     * Held only by init and closeUvcDevice, so opening and closing the device cannot interleave.
     * The capture, recording and property methods do not take it.
     */
    public Lock lock = new ReentrantLock();

    /**
     * Weak reference to the registered receiver. addUvcUser skips a second registration while
     * usbReceiver is set and this reference still resolves.
     */
    public WeakReference receiverRef = null;

    /**
     * Target of a pending still picture. takePicture sets it. processFrame writes the next frame
     * to it and clears it only after a successful write, so a failed write is tried again on the
     * following frame.
     */
    public File pictureFile = null;

    /**
     * Chooses between the MovieRecorder path (true) and the Camcorder/VideoRecorder path (false)
     * in startCapture, startRecording, stopRecord and processFrame.
     */
    public boolean useRecordLib = true;

    public MovieRecorder movieRecorder = null;
    /**
     * 10 * 1000 ms, which is 10 seconds: the repeat period of the RecordTask scheduled by
     * startRecording.
     */
    public long timerPeriod = 10 * 1000;
    public Timer recordTimer = null;
    /**
     * Wall-clock milliseconds taken when startRecording first creates recordTimer. Read through
     * getRecordStartTime.
     */
    public long recordStartTime = 0;

    /**
     * Host boards that isProblematicHost compares against the getprop platform string. Only
     * platform and supported are stored. Both constants carry the same platform string, so only
     * the first is ever matched. Because both are marked supported, a match is logged and never
     * makes isProblematicHost return true.
     */
    public enum HostDeviceQuirk {
        HOST_DEVICE_GALAXY_S9_EXYNOS9810("Galaxy S9", "samsung", "exynos5", "exynos9810", true),
        HOST_DEVICE_GALAXY_S10_EXYNOS9820("Galaxy S10", "samsung", "exynos5", "exynos9820", true);

        HostDeviceQuirk(String name, String manufacture, String platform, String chipset, boolean supported) {
            this.platform = platform;
            this.supported = supported;
        }

        public String platform;
        public boolean supported;
    }

    /**
     * Only formatName and captureSizes are kept; formatType and pixelFormat are accepted and
     * dropped. Each captureSizes entry is {width, height, fps}.
     */
    public static class FormatSpec {
        public FormatSpec(String formatName, String formatType, String pixelFormat, List<int[]> captureSizes) {
            this.formatName = formatName;
            this.captureSizes = captureSizes;
        }

        public String formatName;
        public List<int[]> captureSizes;
    }

    /**
     * Table of supported cameras. Every lookup in this class matches both vendorId and productId
     * against a UsbDevice. Declaration order matters: findUsbDevice prefers earlier constants, and
     * adjustCaptureSize scans each size list in order.
     */
    public enum UvcModel {
        UVC_PROPERTY_BT35E(0, 0x1bcf, 0x2cac, "BT-35E",
                new ArrayList<FormatSpec>(Arrays.asList(
                        new FormatSpec("rgb565", FORMAT_MJPEG, "UNKNOWN",
                                new ArrayList<int[]>(Arrays.asList(
                                        new int[]{640, 480, 60},
                                        new int[]{640, 480, 30},
                                        new int[]{640, 480, 15},
                                        new int[]{1280, 720, 60},
                                        new int[]{1280, 720, 30},
                                        new int[]{1280, 720, 15},
                                        new int[]{1920, 1080, 30},
                                        new int[]{1920, 1080, 15},
                                        new int[]{2592, 1944, 15}
                                ))),
                        new FormatSpec("argb8888", FORMAT_MJPEG, "UNKNOWN",
                                new ArrayList<int[]>(Arrays.asList(
                                        new int[]{640, 480, 60},
                                        new int[]{640, 480, 30},
                                        new int[]{640, 480, 15},
                                        new int[]{1280, 720, 60},
                                        new int[]{1280, 720, 30},
                                        new int[]{1280, 720, 15},
                                        new int[]{1920, 1080, 30},
                                        new int[]{1920, 1080, 15},
                                        new int[]{2592, 1944, 15}
                                )))
                )),
                new ArrayList<String>(Arrays.asList("off")),
                new ArrayList<String>(Arrays.asList("auto")),
                new ArrayList<String>(Arrays.asList("50Hz", "60Hz"))
        ),
        /**
         * Compared with UVC_PROPERTY_BT35E, this entry also offers "yuy2" and "h264". Its
         * uncompressed yuy2 rates fall as the resolution rises, for example {1280, 720, 10}
         * against {640, 480, 30}.
         */
        UVC_PROPERTY_BT45C(1, 0x04b8, 0x0f04, "BT-45C",
                new ArrayList<FormatSpec>(Arrays.asList(
                        new FormatSpec("rgb565", FORMAT_MJPEG, "UNKNOWN",
                                new ArrayList<int[]>(Arrays.asList(
                                        new int[]{640, 480, 60},
                                        new int[]{640, 480, 30},
                                        new int[]{1280, 720, 60},
                                        new int[]{1280, 720, 30},
                                        new int[]{1600, 1200, 30},
                                        new int[]{1920, 1080, 30},
                                        new int[]{2560, 1440, 20},
                                        new int[]{3264, 2448, 10}
                                ))),
                        new FormatSpec("argb8888", FORMAT_MJPEG, "UNKNOWN",
                                new ArrayList<int[]>(Arrays.asList(
                                        new int[]{640, 480, 60},
                                        new int[]{640, 480, 30},
                                        new int[]{1280, 720, 60},
                                        new int[]{1280, 720, 30},
                                        new int[]{1600, 1200, 30},
                                        new int[]{1920, 1080, 30},
                                        new int[]{2560, 1440, 20},
                                        new int[]{3264, 2448, 10}
                                ))),
                        new FormatSpec("yuy2", FORMAT_UNCOMPRESSED, FORMAT_YUY2,
                                new ArrayList<int[]>(Arrays.asList(
                                        new int[]{640, 480, 30},
                                        new int[]{1280, 720, 10},
                                        new int[]{1600, 1200, 5},
                                        new int[]{1920, 1080, 5},
                                        new int[]{2560, 1440, 2},
                                        new int[]{3264, 2448, 1}
                                ))),
                        new FormatSpec("h264", FORMAT_H264, "UNKNOWN",
                                new ArrayList<int[]>(Arrays.asList(
                                        new int[]{640, 480, 60},
                                        new int[]{640, 480, 30},
                                        new int[]{1280, 720, 60},
                                        new int[]{1280, 720, 30},
                                        new int[]{1600, 1200, 30},
                                        new int[]{1920, 1080, 30},
                                        new int[]{2560, 1440, 30},
                                        new int[]{3264, 2448, 30}
                                )))
                )),
                new ArrayList<String>(Arrays.asList("auto", "manual")),
                new ArrayList<String>(Arrays.asList("auto", "off", "on")),
                new ArrayList<String>(Arrays.asList("50Hz", "60Hz", "disable"))
        );

        /**
         * id is not stored. resolutionsByFormat and supportedFormats are built in formatSpecs
         * order. A repeated formatName would replace the earlier map entry but still appear twice
         * in supportedFormats.
         */
        UvcModel(int id, int vid, int pid, String name, List<FormatSpec> formatSpecs, List<String> focusModes, List<String> indicatorModes, List<String> powerLineFreqModes) {
            this.vendorId = vid;
            this.productId = pid;
            this.name = name;
            this.resolutionsByFormat = new HashMap<>();
            supportedFormats = new ArrayList<>();
            for (FormatSpec spec : formatSpecs) {
                resolutionsByFormat.put(spec.formatName, spec.captureSizes);
                supportedFormats.add(spec.formatName);
            }
            this.focusModes = focusModes;
            this.indicatorModes = indicatorModes;
            this.powerLineFreqModes = powerLineFreqModes;
        }

        /**
         * Returns the table's own map, not a copy, so a caller that modifies it changes the entry
         * for every instance.
         */
        public HashMap<String, List<int[]>> getResolutionsByFormat() {
            return resolutionsByFormat;
        }

        public int vendorId;
        public int productId;
        public String name;
        public HashMap<String, List<int[]>> resolutionsByFormat;
        public List<String> supportedFormats;
        public List<String> focusModes;
        public List<String> indicatorModes;
        public List<String> powerLineFreqModes;
    }

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public UvcCapture(Context context) {

        this.context = context;
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Because this replaces the static list, callbacks added through an earlier instance are
        // no longer reachable from any instance.
        deviceStateCallbacks = new ArrayList<>();

        // The thread is started here and does per-frame work through captureHandler. removeUvcUser
        // quits it when the last user leaves, and startCapture starts a new one when needed.
        if (captureThread == null) {
            captureThread = new HandlerThread("CaptureThread");
        }
        if (!captureThread.isAlive()) {
            captureThread.start();
        }
        // キャプチャースレッドのLooperをセット
        if (captureHandler == null) {
            captureHandler = new Handler(captureThread.getLooper());
        }

        // Leaves usbDevice null when no supported camera is attached. init then returns false and
        // isDevicePresent reports false.
        findUsbDevice();
    }

    /**
     * USBカメラデバイスを検索します。本メソッドはデバイスが接続されるまで待機しません。
     *
     * @return true : 有効, false : 無効
     */
    public boolean isDevicePresent() {
        // Scans again on every call, so the result follows attach and detach events without
        // needing the receiver.
        findUsbDevice();

        return (usbDevice != null);
    }

    /**
     * Models are the outer loop, so the first UvcModel constant with any attached match wins. A
     * UVC_PROPERTY_BT35E device is chosen even when a UVC_PROPERTY_BT45C device comes earlier in
     * the device list. If nothing matches, usbDevice is set to null.
     */
    public final void findUsbDevice() {
        HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = usbDeviceList.values().iterator();
        UsbDevice device = null;
        outerLoop:
        for (UvcModel model : UvcModel.values()) {
            while (deviceIterator.hasNext()) {
                UsbDevice candidate = deviceIterator.next();
                if (model.vendorId == candidate.getVendorId() && model.productId == candidate.getProductId()) {
                    device = candidate;
                    break outerLoop;
                }
            }
            // The inner loop exhausts the iterator, so a fresh one is needed before the next model
            // is tried.
            deviceIterator = usbDeviceList.values().iterator(); //初期化
        }
        usbDevice = device;
    }

    /**
     * USBカメラコントロールを使用するユーザーを登録します。
     *
     * @param user 登録対象ユーザー
     */
    public void addUvcUser(Object user) {
        // Adding an existing user resets its flags to {false, false}.
        uvcUsers.put(user, new Boolean[]{false, false});

        // The receiver is registered only once. Later users are recorded in uvcUsers but share the
        // same receiver, which removeUvcUser unregisters when the last user leaves.
        if (usbReceiver != null) {
            if (receiverRef.get() != null) {
                Log.w(tag, "Already register usb receiver.");
                return;
            }
        }

        // This custom action must match the Intent that onRequestPermissionsResult wraps in its
        // PendingIntent, or the USB permission answer never reaches UsbReceiver.
        IntentFilter intentFilter = new IntentFilter("com.android.example.USB_PERMISSION");
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        usbReceiver = new UsbReceiver(this);
        context.registerReceiver(usbReceiver, intentFilter);
        receiverRef = new WeakReference<>(usbReceiver);
    }

    /**
     * 本ライブラリがサポートするUSBカメラでサポートされているフォーマットを返します。
     *
     * @return サポートしないデバイスの場合はnullを返します。
     */
    public List<String> getSupportedFormats() {

        // Returns the table list of the first model whose ids match usbDevice, or null for an
        // unknown device. The next three getters use the same lookup for their own lists.
        for (UvcModel model : UvcModel.values()) {
            if (model.vendorId == usbDevice.getVendorId() && model.productId == usbDevice.getProductId()) {
                return model.supportedFormats;
            }
        }

        return null;
    }

    /**
     * 本ライブラリがサポートするUSBカメラに設定しているフォーカスモードを返します
     *
     * @return サポートしないデバイスの場合はnullを返します。
     */
    public List<String> getFocusModes() {

        for (UvcModel model : UvcModel.values()) {
            if (model.vendorId == usbDevice.getVendorId() && model.productId == usbDevice.getProductId()) {
                return model.focusModes;
            }
        }

        return null;
    }

    /**
     * 本ライブラリがサポートするUSBカメラに設定しているインジケーターモードを返します
     *
     * @return サポートしないデバイスの場合はnullを返します。
     */
    public List<String> getIndicatorModes() {

        for (UvcModel model : UvcModel.values()) {
            if (model.vendorId == usbDevice.getVendorId() && model.productId == usbDevice.getProductId()) {
                return model.indicatorModes;
            }
        }

        return null;
    }

    /**
     * 本ライブラリがサポートするUSBカメラに設定しているパワラインモードを返します
     *
     * @return サポートしないデバイスの場合はnullを返します。
     */
    public List<String> getPowerLineFreqModes() {

        for (UvcModel model : UvcModel.values()) {
            if (model.vendorId == usbDevice.getVendorId() && model.productId == usbDevice.getProductId()) {
                return model.powerLineFreqModes;
            }
        }

        return null;
    }

    /**
     * 接続されているUSBカメラのデバイス名を取得します
     *
     * @return デバイス名。見つからない場合はnullを返します。
     */
    public String getDeviceName() {
        // Returns the model name, or null when there is no device or it is not in the table.
        // adjustCaptureSize, setPowerLineFreq and getPowerLineFreq branch on this string.
        String ret = null;

        if (usbDevice == null) {
            Log.e(tag, "Not found USB Device.");
            return ret;
        }

        for (UvcModel model : UvcModel.values()) {
            if (model.vendorId == usbDevice.getVendorId() && model.productId == usbDevice.getProductId()) {
                return model.name;
            }
        }

        return ret;
    }

    /**
     * UVCデバイスを初期化します。
     * 初期化済みの場合は何も行いません。
     */
    public boolean init() {
        // Returns true only when this call opened the device. A second call while already open
        // returns false, even though the camera stays usable.
        boolean isSuccess = false;

        lock.lock();

        try {
            if (usbDevice == null || usbManager == null) {
                Log.e(tag, "Not found USB Device or Manager.");
                return isSuccess;
            }

            // Either field being set counts as already open. closeUvcDevice clears both together.
            if (uvcDevice != null || uvcCamera != null) {
                Log.w(tag, "Already init.");
                return isSuccess;
            }

            try {
                // Obtains the shared session and calls UsbJNI.n003 on its USB context pointer
                // before the device is opened through the ContextWrapper.
                uvcSession = UvcContext.getInstance(context);
                UsbJNI.n003(uvcSession.usbContext.pointer);
                UvcDevice device = uvcSession.openDevice((ContextWrapper) context, 0L);
                uvcDevice = device;
                uvcCamera = device.camera;

                // If no camera is available, the session is released and the fields are cleared,
                // so a later init can start again from scratch.
                if (uvcCamera == null || device == null) {
                    Log.e(tag, "Can not get UvcDevice.");
                    uvcCamera = null;
                    uvcDevice = null;
                    uvcSession.release();
                    uvcSession = null;
                    return isSuccess;
                }

                // Passes the getprop platform string to the native connection. With the current
                // HostDeviceQuirk table this branch is never taken.
                if (isProblematicHost()) {
                    UsbJNI.setSystemProperty(uvcDevice.connection.pointer, "ro.board.platform", getBoardPlatform());
                }
            } catch (CameraException e1) {
                e1.printStackTrace();
                return isSuccess;
            }

            // The defaults are applied between two property dumps. An IOException here is only
            // printed, so init still reports success.
            try {
                logCameraProperties("## init uvc property start ##");
                applyDefaultProperties();
                logCameraProperties("## init uvc property end ##");
            } catch (IOException e) {
                e.printStackTrace();
            }

            // CameraOpenedTask is posted to the main looper so stateCallback2 hears about the open
            // on the main thread. onCameraClosed, by contrast, is called directly inside
            // closeUvcDevice.
            if (stateCallback2 != null) {
                Handler handler = new Handler(context.getMainLooper());
                handler.post(new CameraOpenedTask(this));
            }

            isSuccess = true;
        } finally {
            lock.unlock();
        }

        return isSuccess;
    }

    // getprop で ro.board.platform を取得します
    public final String getBoardPlatform() {
        // Runs the getprop command and joins its output lines with "\r\n". IO failures and
        // interrupts are swallowed, and the result is whatever was read so far.
        Runtime runtime = Runtime.getRuntime();
        String command = "getprop ro.board.platform";

        String result = "";
        Log.d("Utils", "execCommand:" + command);
        try {
            Process process = runtime.exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String buffer;
            while ((buffer = reader.readLine()) != null) {
                Log.e("Utils", "result:" + result);
                result = result + buffer + "\r\n";
            }
            reader.close();
            process.waitFor();
        } catch (IOException | InterruptedException ex) {
        }

        // Keeps only the first line of output. For example, output "abc\n" becomes "abc\r\n" and
        // then "abc". When nothing was read, the result is an empty string.
        return result.split("\r\n")[0].split(System.getProperty("line.separator"))[0];
    }

    /**
     * Logs the host manufacturer, platform and hardware. It returns true only if the first quirk
     * whose platform matches is marked unsupported.
     */
    public final boolean isProblematicHost() {
        boolean isProblematic = false;
        String platform = getBoardPlatform();

        String tmp = "manufacturer:" + Build.MANUFACTURER
                + ", platform:" + platform
                + ", chipset:" + Build.HARDWARE;
        Log.d(tag, tmp);

        for (HostDeviceQuirk quirk : HostDeviceQuirk.values()) {
            if (quirk.platform.equals(platform)) {
                if (!quirk.supported) {
                    Log.w(tag, "This is problematic host device and not supported by camera library.");
                    isProblematic = true;
                } else {
                    Log.d(tag, "This is problematic host device. However, it is supported by camera library.");
                }
                break;
            }
        }

        return isProblematic;
    }

    /**
     * Uses the same vendor/product test as findUsbDevice but on a given device; null yields false.
     * The static wrapper below exposes it to other classes.
     */
    public final boolean matchesSupportedDevice(UsbDevice device) {
        if (device == null) {
            return false;
        }
        for (UvcModel model : UvcModel.values()) {
            if (model.vendorId == device.getVendorId() && model.productId == device.getProductId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * UVCデバイスを解放します。指定したユーザーを非アクティブにします。
     * ユーザーがすべて非アクティブとなった場合、録画・プレビュー・キャプチャーを停止してカメラを解放します。
     *
     * @param user           非アクティブにしたいユーザー
     * @param keepIfRecoding true の場合、録画停止時にレコーダーの解放を行いません。
     */
    public void closeUvcDevice(Object user, boolean keepIfRecoding) {
        // Marks the user inactive. The camera is released only when no user's first flag remains
        // true. keepIfRecoding is passed to stopRecord and only affects the VideoRecorder path.
        Log.d(tag, "closeUvcDevice2()");

        lock.lock();
        try {
            // put also adds a user that was never registered, so this call can grow uvcUsers.
            uvcUsers.put(user, new Boolean[]{false, false});

            for (Map.Entry<Object, Boolean[]> entry : uvcUsers.entrySet()) {
                if (entry.getValue()[0]) {
                    Log.d(tag, "It ended normally. However UsbHidControl is still in use.");
                    return;
                }
            }

            // Recording, preview and streaming are stopped before the native device is closed, so
            // nothing touches the connection after closeDevice. n006 runs after release using the
            // pointer still held by the session object.
            if (uvcSession != null) {
                stopRecord(keepIfRecoding);
                stopPreview();
                stopCapture();
                if (uvcDevice != null) {
                    UsbJNI.closeDevice(uvcDevice.connection.pointer);
                }
                // Callbacks and surfaces are cleared along with the device, so a caller must
                // register them again after the next init.
                uvcSession.release();
                UsbJNI.n006(uvcSession.usbContext.pointer);
                uvcSession = null;
                uvcDevice = null;
                uvcCamera = null;
                whiteBalanceMode = "Unknown";
                dataCallback = null;
                surfaceHolder = null;
                dataCallback2 = null;
                surface = null;

                // Called on the caller's thread while lock is still held.
                if (stateCallback2 != null) {
                    stateCallback2.onCameraClosed();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Always closes first and then removes the user. The shared receiver, device callbacks and
     * capture thread are torn down only when no users remain.
     */
    public void removeUvcUser(Object user) {
        closeUvcDevice(user, false);

        uvcUsers.remove(user);

        if (!uvcUsers.isEmpty()) {
            Log.d(tag, "It ended normally. However UsbCdcControl is still in use.");
            return;
        }

        if (usbReceiver != null) {
            context.unregisterReceiver(usbReceiver);
            usbReceiver = null;
        }

        // For each element from the end, removes the first element equal to it. The net effect
        // empties the list: [a, b] loses b, then a, and [a, a] loses index 0 twice.
        for (int i = deviceStateCallbacks.size() - 1; i >= 0; i--) {
            UsbDevice2 tmpCallback = deviceStateCallbacks.get(i);
            for (int j = 0; j < deviceStateCallbacks.size(); j++) {
                if (deviceStateCallbacks.get(j).equals(tmpCallback)) {
                    deviceStateCallbacks.remove(j);
                    break;
                }
            }
        }

        // quitSafely lets already-queued frames finish. startCapture later builds a new thread if
        // this one is dead.
        if (captureThread != null && captureThread.isAlive()) {
            captureThread.quitSafely();
        }
    }


    /**
     * パーミッション要求の結果を処理します。
     *
     * @param requestCode  パーミッションをリクエストしたコード
     * @param perms        要求したパーミッション
     * @param grantResults 許可結果
     */
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        // Each result in grantResults is reported to every registered
        // PermissionGrantResultCallback before the code acts on it.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_STORAGE:
                for (int i = 0; i < grantResults.length; i++) {
                    for (Map.Entry<Object, PermissionGrantResultCallback> callback :
                            permissionCallbacks.entrySet()) {
                        callback.getValue().onPermissionGrantResult(perms[i], grantResults[i]);
                    }
                }

                // パーミッション許可後、自動的にキャプチャーを開始します。
                for (int i = 0; i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED; i++) {
                    // The loop stops at the first refusal, so i reaches the last index, and
                    // startCapture runs, only when every permission was granted. An empty result
                    // array starts nothing.
                    if ((grantResults.length - 1) == i) {
                        startCapture();
                    }
                }
                break;
            // The USB permission request is made regardless of the camera grant result. It needs
            // usbDevice to have been found earlier.
            case PERMISSION_REQUEST_CODE_UVC_CAMERA:
                for (int i = 0; i < grantResults.length; i++) {
                    for (Map.Entry<Object, PermissionGrantResultCallback> callback :
                            permissionCallbacks.entrySet()) {
                        callback.getValue().onPermissionGrantResult(perms[i], grantResults[i]);
                    }
                }

                int flag = 0;
                if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S) {
                    // API 31 以降を対象とする場合は可変性フラグの明示が必要
                    flag = PendingIntent.FLAG_MUTABLE;
                }
                // setPackage limits the broadcast to this app. Its action equals the filter action
                // registered in addUvcUser.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        0,
                        new Intent("com.android.example.USB_PERMISSION").setPackage(context.getPackageName()),
                        flag);
                usbManager.requestPermission(usbDevice, pendingIntent);
        }
    }

    /**
     * Asks only when at least one permission is missing. context must be an Activity, or the cast
     * throws ClassCastException.
     */
    public final void requestPermissions(String[] permissions, int requestCode) {
        if (!hasPermissions(permissions)) {
            ((Activity) context).requestPermissions(permissions, requestCode);
        }
    }

    /**
     * キャプチャー中かどうかを返します。
     *
     * @return キャプチャー中の場合はtrue
     */
    public boolean isCapturing() {
        // False until init has set uvcCamera, and false again after stopStreaming.
        return (uvcCamera != null && uvcCamera.isStreaming());
    }

    /**
     * キャプチャーを開始します（プレビュー表示開始や録画開始の前に呼び出してください）
     * UvcCapture#stopCaptureメソッドで停止します
     *
     * @return 成功時は０、失敗時は負の数を返します。
     */
    public int startCapture() {

        // Returns 0 without streaming while permissions are missing. Capture then starts from
        // onRequestPermissionsResult once the grant arrives.
        if (!hasPermissions(storagePermissions)) {
            requestPermissions(storagePermissions, PERMISSION_REQUEST_CODE_STORAGE);
            Log.w(tag, "Note:It has not been permitted capture yet. Be sure to permit it.");
            return 0;
        }

        if (uvcSession == null) {
            Log.e(tag, "Can not start capture.");
            return -1;
        }

        if (isCapturing()) {
            Log.w(tag, "Already capture started.");
            return -1;
        }

        // removeUvcUser may have quit the thread, and a HandlerThread cannot be restarted, so a
        // new thread and handler replace it.
        if (captureThread == null || !captureThread.isAlive()) {
            captureThread = new HandlerThread("CaptureThread");
            captureThread.start();
            captureHandler = new Handler(captureThread.getLooper());
        }

        // A new capture starts at full quality; lowerQuality only ever clears these flags.
        smoothPreview = true;
        smoothCaptureData = true;
        allowLowerFrameRate = true;
        frameProcessed = true;

        try {
            if (!useRecordLib) {
                this.startCamcorder();
            }

            // With autoQuality off this is captureInfo itself. With it on, UVC_PROPERTY_BT35E may
            // stream at a larger size of the same shape and frame rate.
            int[] adjustedCaptureInfo = adjustCaptureSize(captureInfo);

            UsbStream.StreamConfig streamConfig;
            // Both RGB formats stream MJPEG and differ only in how decodeBitmap renders them.
            // "yuy2" streams uncompressed frames, and unknown names fall back to MJPEG.
            switch (pixelFormat) {
                case "argb8888":
                case "rgb565":
                    streamConfig = new UsbStream.StreamConfig(
                            UsbStream.FormatType.MJPEG,
                            adjustedCaptureInfo[0],
                            adjustedCaptureInfo[1],
                            fpsToInterval(adjustedCaptureInfo[2])
                    );
                    break;
                case "yuy2":
                    streamConfig = new UsbStream.StreamConfig(
                            UsbStream.FormatType.UNCOMPRESSED,
                            adjustedCaptureInfo[0],
                            adjustedCaptureInfo[1],
                            fpsToInterval(adjustedCaptureInfo[2])

                    );
                    break;
                // For h264 the stream's decodeFrames flag is turned off, so frames reach the
                // callbacks as encoded data sliced to their length.
                case "h264":
                    streamConfig = new UsbStream.StreamConfig(
                            UsbStream.FormatType.H264,
                            adjustedCaptureInfo[0],
                            adjustedCaptureInfo[1],
                            fpsToInterval(adjustedCaptureInfo[2])
                    );
                    UsbStream stream = uvcCamera.stream;
                    if (stream == null) {
                        throw new IllegalStateException();
                    }
                    stream.decodeFrames = false;
                    break;
                default:
                    streamConfig = new UsbStream.StreamConfig(
                            UsbStream.FormatType.MJPEG,
                            adjustedCaptureInfo[0],
                            adjustedCaptureInfo[1],
                            fpsToInterval(adjustedCaptureInfo[2])
                    );
            }

            // The frame callback is installed before startStreaming so the very first frame is
            // delivered to FrameListener.
            UvcCamera camera = uvcCamera;
            FrameListener frameListener = new FrameListener();
            UsbStream stream = camera.stream;
            if (stream == null) {
                throw new IllegalStateException();
            }
            try {
                camera.frameCallback = frameListener;
                stream.startStreaming(
                        streamConfig,
                        adjustedCaptureInfo[0],
                        adjustedCaptureInfo[1],
                        rawRgb565,
                        camera.new StreamListener());
            } catch (UsbException usbException) {
                // A stream failure is rethrown as a CameraException, so the catch below returns -1
                // and no start callbacks fire.
                throw new CameraException(usbException);
            }

            if (stateCallback != null) {
                stateCallback.onCaptureStarted();
            }
            if (stateCallback2 != null) {
                stateCallback2.onCaptureStarted();
            }
        } catch (CameraException cameraException) {
            cameraException.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * キャプチャを終了します。
     */
    public void stopCapture() {
        // The VideoRecorder encoder and the Camcorder are released before the stream stops, so
        // neither is fed after streaming ends. When not capturing, nothing is released.
        if (isCapturing()) {
            if (videoRecorder != null) {
                videoRecorder.encoder.release();
                videoRecorder = null;
            }

            if (camcorder != null) {
                camcorder.release();
                camcorder = null;
            }

            // Stopping the stream makes isCapturing false, which takePicture and startRecording
            // then treat as not ready.
            UsbStream stream = uvcCamera.stream;
            if (stream == null) {
                throw new IllegalStateException();
            }
            stream.stopStreaming();

            if (stateCallback != null) {
                stateCallback.onCaptureStopped();
            }
            if (stateCallback2 != null) {
                stateCallback2.onCaptureStopped();
            }
        } else {
            Log.d(tag, "Already stopped capture.");
        }
    }

    /**
     * Tries to start once, then retries once with the audio stream's restart flag set. If both
     * attempts fail, camcorder is released and left null, and startRecording then builds its
     * VideoRecorder without audio.
     */
    public final void startCamcorder() {
        Camcorder.Callback listener = new ErrorListener();
        try {
            camcorder = new Camcorder();
            camcorder.audioStream.restart = false;
            camcorder.audioStream.enabled = true;
            camcorder.start(44100, 2, 2, listener);
        } catch (CameraException cameraException) {
            Log.w(tag, "restart camcorder");
            camcorder.audioStream.restart = true;

            try {
                camcorder.start(44100, 2, 2, listener);
            } catch (CameraException cameraException2) {
                cameraException2.printStackTrace();
                camcorder.release();
                camcorder = null;
            }
        }
    }

    // フレームレートをフレーム間隔[100ns]に変換します
    public final int fpsToInterval(int fps) {
        // Example: 30 fps maps to 333333 x 100 ns, about 33.3 ms. Rates not listed here get the
        // 30 fps interval, and 0 maps to 200 ms.
        switch (fps) {
            case 0:
                return 2000000;
            // Each listed value is 10,000,000 divided by the rate and truncated; for example, 15
            // fps gives 666666.
            case 1:
                return 10000000;
            case 2:
                return 5000000;
            case 5:
                return 2000000;
            case 10:
                return 1000000;
            case 15:
                return 666666;
            case 20:
                return 500000;
            case 60:
                return 166666;
            default:
                return 333333;
        }
    }

    /**
     * プレビューを停止します。
     */
    public void stopPreview() {
        // Only changes the flag and notifies listeners. The stream keeps running and frames are
        // still decoded and delivered.
        if (previewing) {
            Log.d(tag, "Stop preview.");
            previewing = false;

            if (stateCallback != null) {
                stateCallback.onPreviewStopped();
            }
            if (stateCallback2 != null) {
                stateCallback2.onPreviewStopped();
            }
        } else {
            Log.d(tag, "Already stopped preview.");
        }
    }

    /**
     * 動画録画を開始します
     *
     * @param pathToFile 録画動画保存先パス
     * @return 正常に記録を開始できる場合は０を返します、それ以外の場合は、負の数を返します。
     */
    public int startRecording(File pathToFile) {

        // Checks run in order: a non-null path, no existing file, not a directory, a ".mp4"
        // suffix, an active stream and a recordable format. The first failure returns -1 without
        // notifying any listener.
        if (pathToFile == null) {
            Log.e(tag, "Argument error.(" + pathToFile + ")");
            return -1;
        }

        if (pathToFile.exists()) {
            Log.e(tag, "Argument error. Already file exists.");
            return -1;
        }

        if (pathToFile.isDirectory()) {
            Log.e(tag, "Argument error. " + pathToFile.getPath() + " is directory.");
            return -1;
        }

        if (!pathToFile.getPath().endsWith(".mp4")) {
            Log.e(tag, "Argument error. " + pathToFile.getPath() + " is invalid extension.");
            return -1;
        }

        if (uvcCamera == null || !uvcCamera.isStreaming()) {
            Log.e(tag, "Can not start record.");
            return -1;
        }

        // h264 and unknown formats are rejected because the recorders are fed decoded frames.
        switch (pixelFormat) {
            case "argb8888": // through
            case "rgb565": // through
            case "yuy2":
                break;
            default:
                Log.e(tag, "Unable to record format. " + pixelFormat);
                return -1;
        }

        // The check follows the same flag as the recording path below, so a recorder left over
        // from the other path is not seen.
        boolean isRecording = false;
        if (useRecordLib) {
            isRecording = (movieRecorder != null && movieRecorder.isRecording());
        } else {
            isRecording = (videoRecorder != null && videoRecorder.encoder.recording);
        }

        if (isRecording) {
            Log.e(tag, "Already start record.");
            return -1;
        }

        // The encoder is configured from captureInfo, the size processFrame produces, and not from
        // the streamed size.
        if (useRecordLib) {
            adjustCaptureSize(captureInfo);
            MediaEncoder videoEncoder;

            try {
                // Both encoders are prepared before either starts recording, so a prepare failure
                // aborts before any recording begins.
                movieRecorder = new MovieRecorder(pathToFile, 0, context);
                videoEncoder = movieRecorder.videoEncoder;
                if (videoEncoder != null) {
                    if (videoEncoder instanceof VideoEncoder) {
                        VideoEncoder videoEncoderAvc = (VideoEncoder) videoEncoder;
                        videoEncoderAvc.width = captureInfo[0];
                        videoEncoderAvc.height = captureInfo[1];
                        videoEncoderAvc.frameRate = captureInfo[2];
                    } else {
                        Log.w(movieRecorder.tag, "Video Encoder is Unknown...");
                    }
                } else {
                    Log.e(movieRecorder.tag, "Video Encoder is null.");
                }

                if (movieRecorder.videoEncoder != null) {
                    movieRecorder.videoEncoder.prepare();
                }
                if (movieRecorder.audioEncoder != null) {
                    movieRecorder.audioEncoder.prepare();
                }

                if (movieRecorder.videoEncoder != null) {
                    movieRecorder.videoEncoder.startRecording();
                }
                if (movieRecorder.audioEncoder != null) {
                    movieRecorder.audioEncoder.startRecording();
                }
            } catch (IOException e) {
                // Listeners receive a started event followed at once by stopped, so they always
                // see a matched pair even when the start fails.
                e.printStackTrace();

                if (stateCallback != null) {
                    stateCallback.onRecordStarted();
                    stateCallback.onRecordStopped();
                }
                if (stateCallback2 != null) {
                    stateCallback2.onRecordStarted();
                    stateCallback2.onRecordStopped();
                }

                // 例外発生時は解放を試みる
                if (movieRecorder.videoEncoder != null) {
                    movieRecorder.videoEncoder.stopRecording();
                }
                if (movieRecorder.audioEncoder != null) {
                    movieRecorder.audioEncoder.stopRecording();
                }
                movieRecorder.videoEncoder = null;
                movieRecorder.audioEncoder = null;
                movieRecorder = null;
                return -1;
            }
        } else {
            // Audio is included only when startCamcorder left a camcorder whose audio stream has
            // not failed.
            try {
                if (camcorder != null && !camcorder.audioStream.failed) {
                    videoRecorder = new VideoRecorder(uvcCamera, camcorder);
                } else {
                    videoRecorder = new VideoRecorder(uvcCamera, null);
                }

                videoRecorder.setOutputFile(pathToFile.getPath());
                videoRecorder.setFrameRate(captureInfo[2]);
                videoRecorder.start();
            } catch (CameraException cameraException) {
                cameraException.printStackTrace();

                if (stateCallback != null) {
                    stateCallback.onRecordStarted();
                    stateCallback.onRecordStopped();
                }
                if (stateCallback2 != null) {
                    stateCallback2.onRecordStarted();
                    stateCallback2.onRecordStopped();
                }

                // 例外発生時は解放を試みる
                videoRecorder.encoder.release();
                videoRecorder = null;
                return -1;
            }
        }
        // The timer is created only if none exists. It runs on a daemon thread, so it does not
        // keep the process alive. RecordTask runs immediately and then every timerPeriod until
        // stopRecord cancels it.
        if (recordTimer == null) {
            // デーモン指定にしておく
            recordTimer = new Timer(true);
            recordTimer.schedule(new RecordTask(this, pathToFile), 0L, timerPeriod);
            recordStartTime = System.currentTimeMillis();
        }

        if (stateCallback != null) {
            stateCallback.onRecordStarted();
        }
        if (stateCallback2 != null) {
            stateCallback2.onRecordStarted();
        }

        return 0;
    }

    /**
     * Returns null for null input, and the input array itself when autoQuality is off. Otherwise
     * it returns a new array, which only UVC_PROPERTY_BT35E changes.
     */
    public final int[] adjustCaptureSize(int[] captureSize) {
        int[] ret = new int[]{0, 0, 0};
        HashMap<String, List<int[]>> resolutionsByFormat = null;

        if (captureSize == null) {
            Log.e(tag, "Invalid capture info.");
            return null;
        }

        if (!autoQuality) {
            return captureSize;
        }

        // Copies into ret so the caller's captureInfo is not changed by the search below.
        System.arraycopy(captureSize, 0, ret, 0, captureSize.length);

        // Selects by the name string of the attached model; every model other than
        // UVC_PROPERTY_BT35E gets an unchanged copy.
        switch (getDeviceName()) {
            case "BT-35E": {
                float selectedRatio = (float) captureSize[0] / captureSize[1];
                for (UvcModel model : UvcModel.values()) {
                    if (model.vendorId == usbDevice.getVendorId() && model.productId == usbDevice.getProductId()) {
                        resolutionsByFormat = model.getResolutionsByFormat();
                        break;
                    }
                }
                // Picks the widest listed size with the same aspect ratio and fps. For {640, 480,
                // 15} in "rgb565", the entries 640x480@15 and 2592x1944@15 match and the result is
                // {2592, 1944, 15}. For {640, 480, 30} it stays {640, 480, 30}.
                List<int[]> resolutions = resolutionsByFormat.get(pixelFormat);

                // 同じアスペクト比・フレームレートでより大きい解像度を選択
                for (int[] resolution : resolutions) {
                    float ratio = (float) resolution[0] / resolution[1];
                    if (ratio == selectedRatio && ret[0] < resolution[0] && ret[2] == resolution[2]) {
                        System.arraycopy(resolution, 0, ret, 0, resolution.length);
                    }
                }
                return ret;
            }
            default:
                Log.d(tag, "Not change capture quailty.");
                return ret;
        }
    }

    /**
     * 動画録画を停止します
     *
     * @param isKeepDevice true の場合、レコーダーの解放を行いません。
     */
    public void stopRecord(boolean isKeepDevice) {
        // Returns before the timer and listeners are touched when no recorder exists. isKeepDevice
        // matters only on the VideoRecorder path.
        if (useRecordLib) {
            if (movieRecorder == null) {
                Log.w(tag, "Already stop record.");
                return;
            }

            MediaEncoder videoEncoder = movieRecorder.videoEncoder;
            if (videoEncoder != null) {
                videoEncoder.stopRecording();
            }
            MediaEncoder audioEncoder = movieRecorder.audioEncoder;
            if (audioEncoder != null) {
                audioEncoder.stopRecording();
            }
            movieRecorder.videoEncoder = null;
            movieRecorder.audioEncoder = null;
            movieRecorder = null;
        } else {
            if (videoRecorder == null) {
                Log.w(tag, "Already stop record.");
                return;
            }

            // When true, the encoder is left unreleased but the reference is still dropped.
            if (!isKeepDevice) {
                videoRecorder.encoder.release();
            }
            videoRecorder = null;
        }

        // Cancelling the timer and nulling it lets the next startRecording schedule a new one and
        // take a new start time.
        if (recordTimer != null) {
            recordTimer.cancel();
            recordTimer = null;
        }

        if (stateCallback != null) {
            stateCallback.onRecordStopped();
        }
        if (stateCallback2 != null) {
            stateCallback2.onRecordStopped();
        }
    }

    public final boolean isLowStorage(File pathToFile) {
        StatFs statFs = new StatFs(pathToFile.getParentFile().getAbsolutePath());
        // Measures the filesystem holding the parent directory. For example, 5 GB free of 64 GB
        // gives about 7.8%, which counts as low.
        float availablePer = ((float) statFs.getAvailableBytes() / statFs.getTotalBytes()) * 100.0F;

        // 10%未満は空き容量なしとして扱う
        if (availablePer < 10.0F) {
            Log.e(tag, "Storage is low space. (less than " + availablePer + "[%])");
            return true;
        } else {
            Log.d(tag, "Storage space is " + availablePer + "[%])");
            return false;
        }
    }

    /**
     * 静止画撮影を要求します。
     * ファイルへの保存は、次のフレームをBitmapへ変換した後に行います。
     *
     * @param pathToFile 静止画保存先パス
     * @return 静止画撮影のリクエストを正常に受付けることができる場合は０を返します、それ以外の場合は、負の数を返します。
     */
    public int takePicture(File pathToFile) {

        // The checks match startRecording's but require a ".jpg" suffix, an existing parent
        // directory and enough free space. The file itself is written later, on the capture
        // thread, from the next processed frame.
        int resultCode = -1;

        if (pathToFile == null) {
            Log.e(tag, "Argument error.(" + pathToFile + ")");
            return resultCode;
        }

        if (pathToFile.exists()) {
            Log.e(tag, "Argument error. Already file exists.");
            return resultCode;
        }

        if (pathToFile.isDirectory()) {
            Log.e(tag, "Argument error. " + pathToFile.getPath() + " is directory.");
            return resultCode;
        }

        if (!pathToFile.getPath().endsWith(".jpg")) {
            Log.e(tag, "Argument error. " + pathToFile.getPath() + " is invalid extension.");
            return resultCode;
        }

        // The parent must exist because isLowStorage below and the later FileOutputStream both
        // need it.
        if (!pathToFile.getParentFile().exists()) {
            Log.e(tag, "Argument error. " + pathToFile.getParentFile() + " is not exists.");
            return resultCode;
        }

        if (uvcCamera == null || !uvcCamera.isStreaming()) {
            Log.e(tag, "Can not take picture.");
            return resultCode;
        }

        switch (pixelFormat) {
            case "argb8888": // through
            case "rgb565": // through
            case "yuy2": // through
                break;
            default:
                Log.e(tag, "Unable to take a picture format. " + pixelFormat);
                return -1;
        }

        if (isLowStorage(pathToFile)) {
            return resultCode;
        }

        // A pending request is only warned about; the new path replaces it, so the earlier file is
        // never written.
        if (pictureFile != null) {
            Log.w(tag, "Already execute taking picture.");
        }

        // Only "rgb565", "yuy2" and "argb8888" get past the earlier check, so resultCode ends as
        // 0, 1 or 3 here.
        switch (pixelFormat) {
            case "rgb565":
                resultCode = 0;
                break;
            case "yuy2":
                resultCode = 1;
                break;
            case "h264":
                resultCode = 2;
                break;
            case "argb8888":
                resultCode = 3;
                break;
            case "Unknown":
                resultCode = 4;
                break;
            default:
                break;
        }

        // pictureFile is set for every code except 2 (h264). The method returns 0 in
        // all of these cases.
        if (resultCode != 2) {
            pictureFile = pathToFile;
        }
        resultCode = 0;
        return resultCode;
    }

    /**
     * パーミッション許可要求結果のコールバックを登録します。
     *
     * @param user     パーミッション要求時のユーザー
     * @param callback 登録するリスナー
     */
    public void addPermissionCallback(Object user, PermissionGrantResultCallback callback) {
        // One callback per user: a second registration for the same key is refused and the first
        // one kept.
        if (callback == null) {
            Log.w(tag, "Cannot register PermissionGrantResultCallback. This is null.");
            return;
        }
        if (permissionCallbacks.containsKey(user)) {
            Log.w(tag, "Already register PermissionGrantResultCallback.");
            return;
        }
        permissionCallbacks.put(user, callback);
    }

    /**
     * パーミッション許可要求結果のコールバックを解除します。
     *
     * @param key 解除するリスナーのユーザー
     */
    public void removePermissionCallback(Object key) {
        permissionCallbacks.remove(key);
    }

    /**
     * UsbDeviceStateCallbackを登録します。USBデバイスの状態が変化時にコール
     * バック発生します。
     *
     * @param callback 登録リスナー
     * @return true: success, false: failed
     */
    public boolean addDeviceStateCallback(UsbDevice2 callback) {
        // Returns false for null or for a callback already present by equals.
        boolean retCode = false;

        if (callback == null) {
            Log.w(tag, "Cannot register UsbDeviceStateCallback. This is null.");
            return retCode;
        }

        if (deviceStateCallbacks.contains(callback)) {
            Log.w(tag, "Already register UsbDeviceStateCallback.");
            return retCode;
        }

        deviceStateCallbacks.add(callback);

        return true;
    }

    /**
     * 本ライブラリがサポートするUSBカメラでサポートされている解像度・フレームレートを返す。
     *
     * @param pixelFormat 入力画像フォーマット
     * @return [width][height][fps]で取得
     */
    public List<int[]> getResolutions(String pixelFormat) {
        // Returns the table's own list for the format, or null when the model has no such format.
        HashMap<String, List<int[]>> resolutionsByFormat = null;
        for (UvcModel model : UvcModel.values()) {
            if (model.vendorId == usbDevice.getVendorId() && model.productId == usbDevice.getProductId()) {
                resolutionsByFormat = model.resolutionsByFormat;
                break;
            }
        }
        return resolutionsByFormat.get(pixelFormat);
    }

    /**
     * 現在設定されているフォーマットを取得します。
     *
     * @return 設定されているフォーマット
     */
    public String getPixelFormat() {
        return pixelFormat;
    }

    /**
     * キャプチャーサイズを設定します。
     * キャプチャー中は異なるサイズを設定できません。
     *
     * @param width  キャプチャーする画像の幅
     * @param height キャプチャーする画像の高さ
     */
    public void setCaptureSize(int width, int height) {
        // A change is refused only while capturing and only if it differs from the current size,
        // so repeating the current size is allowed. Values are not checked against the model
        // table.
        if (isCapturing() && (width != captureInfo[0] || height != captureInfo[1])) {
            Log.e(tag, "Can not set property. Because capture started.");
            return;
        }

        captureInfo[0] = width;
        captureInfo[1] = height;
    }

    /**
     * キャプチャーサイズを取得します
     *
     * @return [0]に幅 [1]に高さとなった配列
     */
    public int[] getCaptureSize() {
        // Returns a new array, so the caller cannot change captureInfo through it.
        return new int[]{captureInfo[0], captureInfo[1]};
    }

    /**
     * 取得するフレームレートを設定します。
     * キャプチャー中は異なるフレームレートを設定できません。
     *
     * @param fps フレームレート
     */
    public void setFrameRate(int fps) {
        if (isCapturing() && fps != captureInfo[2]) {
            Log.e(tag, "Can not set property. Because capture started.");
            return;
        }

        captureInfo[2] = fps;
    }

    /**
     * キャプチャーフレームレートを取得します。
     *
     * @return フレームレートを返します
     */
    public int getFrameRate() {
        return captureInfo[2];
    }

    /**
     * Counts granted entries and requires all of them; an empty array counts as granted.
     */
    public final boolean hasPermissions(String[] permissions) {
        List<String> permittedPermissions = new LinkedList<>();

        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                permittedPermissions.add(permission);
            }
        }

        if (permittedPermissions.size() != permissions.length) {
            Log.d(tag, "Not permitted." + permittedPermissions.size() + "," + permissions.length);
            return false;
        }

        Log.d(tag, "Permitted.");
        return true;
    }

    /**
     * Copies raw pixels in the bitmap's own configuration: 2 bytes per pixel for RGB_565 and 4 for
     * ARGB_8888. For example, 640x480 ARGB_8888 gives 1,228,800 bytes.
     */
    public final byte[] bitmapToBytes(Bitmap bitmap) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(byteBuffer);
        return byteBuffer.array();
    }

    /**
     * width and height size only the bitmaps built here from raw pixels. For the BitmapFactory
     * paths they only fill the Rect passed as the padding output, and the decoded size comes from
     * the JPEG data.
     */
    public final Bitmap decodeBitmap(byte[] data, int width, int height, String format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap;
        switch (format) {
            case "rgb565":
                // Raw mode expects exactly width * height * 2 bytes of RGB_565 pixels, or
                // copyPixelsFromBuffer fails.
                if (rawRgb565) {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                    bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
                    return bitmap;
                }
                // Without raw mode, each MJPEG frame is decoded as a JPEG into an RGB_565 bitmap.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                return BitmapFactory.decodeStream(new ByteArrayInputStream(data), new Rect(0, 0, width, height), options);
            case "argb8888":
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                return BitmapFactory.decodeStream(new ByteArrayInputStream(data), new Rect(0, 0, width, height), options);
            // Expects RGBA bytes already converted by processFrame, width * height * 4 bytes, not
            // raw YUY2 data.
            case "yuy2":
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
                return bitmap;
            case "h264":
                return null;
            default:
                Log.e(tag, "Unknown format." + format);
                return null;
        }
    }

    /**
     * USBカメラの利用を終了します
     *
     * @throws Throwable
     */
    @Override
    public void finalize() throws Throwable {
        // Runs when the instance is collected. Because uvcUsers is static, this removes users
        // registered through every instance, not only this one.
        try {
            super.finalize();
        } finally {

            // Iterates over a copy because removeUvcUser removes entries from uvcUsers during the
            // loop.
            for (Map.Entry<Object, Boolean[]> entry : new ArrayList<>(uvcUsers.entrySet())) {
                removeUvcUser(entry.getKey());
            }

            if (captureThread != null && captureThread.isAlive()) {
                captureThread.quitSafely();
            }
            captureThread = null;
            captureHandler = null;
        }
    }

    /**
     * SDK level 29 with a target of 28 or more returns false, any SDK level above 29 returns
     * false, and everything else returns true. For example, SDK 29 with target 27 gives true.
     */
    public final boolean isAndroidVersionOk() {
        final int androidVersion = Build.VERSION.SDK_INT;
        final int targetVersion = context.getApplicationInfo().targetSdkVersion;
        Log.i(tag, ("android-version:" + androidVersion + ", target-sdk:" + targetVersion));
        if (29 == androidVersion) {
            if (28 <= targetVersion) {
                Log.w(tag, "May not be able to use camera. "
                        + "If you cannot use camera, target-sdk should be 27 or less.");
                return false;
            }
        } else if (29 < androidVersion) {
            Log.w(tag, "Unknown if this devicecan use uvc.");
            return false;
        }

        return true;
    }

    public final boolean hasCameraPermission() {
        return hasPermissions(cameraPermissions);
    }

    /**
     * The result arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE_UVC_CAMERA,
     * which then requests USB access.
     */
    public final void requestCameraPermission() {
        String[] permissions = cameraPermissions;
        if (!hasPermissions(permissions)) {
            ((Activity) context).requestPermissions(permissions, PERMISSION_REQUEST_CODE_UVC_CAMERA);
        }
    }

    /**
     * Dumps every control's current value. It needs uvcCamera set, which init has done before
     * calling it; read failures are only printed.
     */
    public final void logCameraProperties(String s) {
        try {
            Log.e(tag, s);
            Log.d(tag, "brightness:" + uvcCamera.getBrightness()
                    + ",contrast:" + uvcCamera.getContrast()
                    + ",saturation:" + uvcCamera.getSaturation());
            Log.d(tag, "hue:" + uvcCamera.getHue()
                    + ",gain:" + uvcCamera.getGain()
                    + ",gamma:" + uvcCamera.getGamma());
            Log.d(tag, "sharpness:" + uvcCamera.getSharpness()
                    + ",exposure:" + uvcCamera.getExposure()
                    + ",exposure mode:" + uvcCamera.getExposureMode());
            Log.d(tag, "wb:" + uvcCamera.getWhiteBalance()
                    + ",wb mode:" + uvcCamera.getWhiteBalanceAuto()
                    + ",power line freq:" + uvcCamera.getPowerLineFrequency());
        } catch (CameraException cameraException) {
            cameraException.printStackTrace();
        }
    }

    /**
     * カメラデバイスのプロパティを初期値に設定します
     *
     * @throws IOException
     */
    public void applyDefaultProperties() throws IOException {
        // Exposure and white balance are switched to manual before their values are written, so
        // the value can be set, and then their default modes are restored. Capture size and rate
        // are reset only while not streaming, because the setters refuse changes during capture.
        if (uvcCamera == null) {
            throw new IOException();
        }
        try {
            uvcCamera.setBrightness(uvcCamera.getBrightnessDefault());
            uvcCamera.setContrast(uvcCamera.getContrastDefault());
            uvcCamera.setSaturation(uvcCamera.getSaturationDefault());

            uvcCamera.setHue(uvcCamera.getHueDefault());
            uvcCamera.setGain(uvcCamera.getGainDefault());
            uvcCamera.setGamma(uvcCamera.getGammaDefault());
            uvcCamera.setSharpness(uvcCamera.getSharpnessDefault());

            // This is the class method, which writes mode 1; the next line then writes the default
            // exposure value.
            this.setExposureMode("manual");
            uvcCamera.setExposure(uvcCamera.getExposureDefault());
            uvcCamera.setExposureMode(uvcCamera.getExposureModeDefault());

            this.setWhiteBalanceMode("manual");
            uvcCamera.setWhiteBalance(uvcCamera.getWhiteBalanceDefault());
            uvcCamera.setWhiteBalanceAuto(uvcCamera.getWhiteBalanceAutoDefault());

            uvcCamera.setPowerLineFrequency(uvcCamera.getPowerLineFrequencyDefault());

            // While streaming, setCaptureSize and setFrameRate would refuse a different value, so
            // the defaults are applied only when idle.
            if (!isCapturing()) {
                this.setCaptureSize(defaultCaptureInfo[0], defaultCaptureInfo[1]);
                this.setFrameRate(defaultCaptureInfo[2]);
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * カメラデバイスのブライトネスを設定します
     * ブライトネスはカメラデバイスにより設定できる範囲が異なります。
     *
     * @param level　設定する値
     * @throws IOException　
     */
    public void setBrightness(int level) throws IOException {
        // Levels outside the device's [min, max] are logged and ignored, not thrown. Only device
        // read or write failures surface as IOException. The other integer setters follow this
        // pattern.
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            uvcCamera.getBrightness();
            int min = (int) uvcCamera.getBrightnessMin();
            int max = (int) uvcCamera.getBrightnessMax();
            uvcCamera.getBrightnessResolution();

            // The bounds are cast from the device's long values to int before comparing.
            if (min <= level && level <= max) {
                uvcCamera.setBrightness(level);
            } else {
                Log.e(tag, "Argument error.(" + level + ")");
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * カメラデバイスのゲインを設定します
     * 許容値はカメラデバイスにより設定できる範囲が異なります。
     *
     * @param level　設定する値
     * @throws IOException
     */
    public void setGain(int level) throws IOException {
        if (uvcCamera == null) {
            throw new IOException();
        }

        // A camera without gain support is a logged no-op, not an error.
        if (!uvcCamera.isGainSupported()) {
            Log.w(tag, "Cannot set gain...");
            return;
        }

        try {
            uvcCamera.getGain();
            int min = (int) uvcCamera.getGainMin();
            int max = (int) uvcCamera.getGainMax();
            uvcCamera.getGainResolution();

            if (min <= level && level <= max) {
                uvcCamera.setGain(level);
            } else {
                Log.e(tag, "Argument error.(" + level + ")");
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * カメラデバイスの露光を設定します
     * 許容値はカメラデバイスにより設定できる範囲が異なります。
     *
     * @param level　設定する値
     * @throws IOException
     */
    public void setExposure(int level) throws IOException {
        // Refused while the device reports exposure mode 8, the value getExposureMode reports as
        // "auto". Switch to "manual" with setExposureMode first.
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            uvcCamera.getExposure();
            int min = (int) uvcCamera.getExposureMin();
            int max = (int) uvcCamera.getExposureMax();
            uvcCamera.getExposureResolution();

            // check for auto mode
            if (8 == ((int) uvcCamera.getExposureMode())) {
                Log.e(tag, "Can not set exposure. Because exposure mode is auto.");
                return;
            }

            if (min <= level && level <= max) {
                uvcCamera.setExposure(level);
            } else {
                Log.e(tag, "Argument error.(" + level + ")");
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * 露光モードを設定します
     *
     * @param level the exposure mode to settings.("auto" or "manual")
     * @throws IOException
     */
    public void setExposureMode(String level) throws IOException {
        // "auto" writes 8 and "manual" writes 1, the same values getExposureMode maps back. Any
        // other string changes nothing.
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            switch (level) {
                case "auto":
                    uvcCamera.setExposureMode(8L);
                    break;
                case "manual":
                    uvcCamera.setExposureMode(1L);
                    break;
                case "Unknown":
                    break;
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * カメラデバイスのシャープネスを設定します
     * 許容値はカメラデバイスにより設定できる範囲が異なります。
     *
     * @param level　設定する値
     * @throws IOException
     */
    public void setSharpness(int level) throws IOException {
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            uvcCamera.getSharpness();
            int min = (int) uvcCamera.getSharpnessMin();
            int max = (int) uvcCamera.getSharpnessMax();
            uvcCamera.getSharpnessResolution();

            if (min <= level && level <= max) {
                uvcCamera.setSharpness(level);
            } else {
                Log.e(tag, "Argument error.(" + level + ")");
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * パワーライン・フリークエンシーを設定します。
     * (BT-45Cは disable/50Hz/60Hz、BT-35Eは 50Hz/60Hz が設定可能です)
     *
     * @param level　設定する値
     * @throws IOException
     */
    public void setPowerLineFreq(String level) throws IOException {
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            // The two models use opposite numbers for 50Hz and 60Hz, and getPowerLineFreq must
            // decode with the same table. Failures are thrown as IOException, as in the other
            // setters. Level strings not listed change nothing.
            switch (getDeviceName()) {
                // The UVC_PROPERTY_BT35E table has no "disable", so that level is ignored on that
                // model.
                case "BT-35E":
                    switch (level) {
                        case "50Hz":
                            uvcCamera.setPowerLineFrequency(2L);
                            break;
                        case "60Hz":
                            uvcCamera.setPowerLineFrequency(1L);
                            break;
                        case "Unknown":
                            break;
                    }
                    break;
                case "BT-45C":
                    switch (level) {
                        case "disable":
                            uvcCamera.setPowerLineFrequency(0L);
                            break;
                        case "50Hz":
                            uvcCamera.setPowerLineFrequency(1L);
                            break;
                        case "60Hz":
                            uvcCamera.setPowerLineFrequency(2L);
                            break;
                        case "Unknown":
                            break;
                    }
                    break;
                default:
                    break;
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * フォーカスモードを設定します
     *
     * @param level　設定する値
     * @throws IOException
     */
    public void setFocusMode(String level) throws IOException {
        // Only modes listed for the model are accepted. UVC_PROPERTY_BT35E lists only "off", so
        // both "auto" and "manual" are refused on it.
        if (uvcCamera == null) {
            throw new IOException();
        }

        // getFocusModes reads usbDevice, so this needs a device that findUsbDevice has located.
        List<String> focusModes = getFocusModes();
        if (focusModes == null || !focusModes.contains(level)) {
            Log.w(tag, "Cannot set focus mode. " + level);
            return;
        }

        try {
            switch (level) {
                case "auto":
                    // Writes only on a change. "auto" sets 1 only when the device reports exactly
                    // 0, and "manual" sets 0 only when it reports exactly 1.
                    if (!uvcCamera.isFocusAutoSupported() || 0 != uvcCamera.getFocusAuto()) {
                        return;
                    }
                    uvcCamera.setFocusAuto(1L);
                    break;
                case "manual":
                    if (!uvcCamera.isFocusAutoSupported() || 1 != uvcCamera.getFocusAuto()) {
                        return;
                    }
                    uvcCamera.setFocusAuto(0L);
                    break;
                default:
                    break;
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * インジケーターモードを設定します
     *
     * @param level　設定する値("auto", "on" または "off")
     * @throws IOException
     */
    public void setIndicatorMode(String level) throws IOException {
        // Only modes listed for the model are accepted; UVC_PROPERTY_BT35E lists only "auto".
        if (uvcCamera == null) {
            throw new IOException();
        }

        List<String> indicatorModes = getIndicatorModes();
        if (indicatorModes == null || !indicatorModes.contains(level)) {
            Log.w(tag, "Cannot set indicator mode. " + level);
            return;
        }

        try {
            switch (level) {
                case "auto":
                    // Written through generic control 10, with 2, 1 and 0 for auto, on and off.
                    uvcCamera.setControl(10, 2L);
                    break;
                case "on":
                    uvcCamera.setControl(10, 1L);
                    break;
                case "off":
                    uvcCamera.setControl(10, 0L);
                    break;
                default:
                    break;
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * フォーカス・ディスタンスを設定します
     * 許容値はカメラデバイスにより設定できる範囲が異なります。
     *
     * @param level　設定する値
     * @throws IOException
     */
    public void setFocusDistance(int level) throws IOException {
        // Works only in manual focus, which requires auto-focus support. On a camera without it,
        // getFocusMode returns "off" and the call is refused.
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            uvcCamera.getFocus();
            int min = (int) uvcCamera.getFocusMin();
            int max = (int) uvcCamera.getFocusMax();
            uvcCamera.getFocusResolution();

            // Checked after the range reads, so a device error on those reads is thrown before the
            // mode check.
            if (!getFocusMode().equals("manual")) {
                Log.e(tag, "Can not set focus distance. Because focus mode is not manual.");
                return;
            }

            if (min <= level && level <= max) {
                uvcCamera.setFocus(level);
            } else {
                Log.e(tag, "Argument error.(" + level + ")");
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * フォーカス・ディスタンスの最大値を取得します
     *
     * @return フォーカス・ディスタンスの最大値を返します(マニュアルモード動作の時のみ有効です)
     * @throws IOException
     */
    public int getFocusDistanceMax() throws IOException {
        // Returns -1 when the model lists no "manual" focus mode, as UVC_PROPERTY_BT35E does.
        // getFocusDistanceMin follows the same rule.
        if (uvcCamera == null) {
            throw new IOException();
        }

        List<String> focusModes = getFocusModes();
        if (focusModes == null || !focusModes.contains("manual")) {
            return -1;
        }

        return (int) uvcCamera.getFocusMax();
    }

    /**
     * フォーカス・ディスタンスの最小値を取得します
     *
     * @return フォーカス・ディスタンスの最小値を返します(マニュアルモード動作の時のみ有効です)
     * @throws IOException
     */
    public int getFocusDistanceMin() throws IOException {
        if (uvcCamera == null) {
            throw new IOException();
        }

        List<String> focusModes = getFocusModes();
        if (focusModes == null || !focusModes.contains("manual")) {
            return -1;
        }

        return (int) uvcCamera.getFocusMin();
    }

    /**
     * フォーカスモードを取得します。
     *
     * @return "auto"、"manual" または "off" が返されます。
     * @throws IOException
     */
    public String getFocusMode() throws IOException {
        // Any focus-auto value other than 1 is reported as "manual", and "off" means the camera
        // has no auto-focus control.
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            if (uvcCamera.isFocusAutoSupported()) {
                switch ((int) uvcCamera.getFocusAuto()) {
                    case 1:
                        return "auto";
                    default:
                        return "manual";
                }
            } else {
                return "off";
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * ホワイト・バランス・モードを設定します
     *
     * @param level　設定する値
     * @throws IOException
     */
    public void setWhiteBalanceMode(String level) throws IOException {
        // Each preset turns auto white balance off and writes a fixed value; for example,
        // "daylight" writes 5500. getWhiteBalanceMode maps these values back to the same names.
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            // The field is updated before any device write, so it holds the new string even for
            // unrecognised levels or when a write throws.
            whiteBalanceMode = level;
            switch (level) {
                case "auto":
                    uvcCamera.setWhiteBalanceAuto(1L);
                    break;
                case "manual":
                    uvcCamera.setWhiteBalanceAuto(0L);
                    break;
                case "cloudy-daylight":
                    uvcCamera.setWhiteBalanceAuto(0L);
                    uvcCamera.setWhiteBalance(6000L);
                    break;
                case "daylight":
                    uvcCamera.setWhiteBalanceAuto(0L);
                    uvcCamera.setWhiteBalance(5500L);
                    break;
                case "fluorescent":
                    uvcCamera.setWhiteBalanceAuto(0L);
                    uvcCamera.setWhiteBalance(4200L);
                    break;
                case "incandescent":
                    uvcCamera.setWhiteBalanceAuto(0L);
                    uvcCamera.setWhiteBalance(3200L);
                    break;
                case "twilight":
                    uvcCamera.setWhiteBalanceAuto(0L);
                    uvcCamera.setWhiteBalance(3500L);
                    break;
                case "Unknown":
                    break;
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * ホワイト・バランスを設定します
     * 許容値はカメラデバイスにより設定できる範囲が異なります。
     * ホワイト・バランス・モードが "auto" の場合は設定できません。
     *
     * @param level　設定する値
     * @throws IOException
     */
    public void setWhiteBalance(int level) throws IOException {
        // Refused while the device's auto white balance is on, and that refusal is logged as an
        // argument error too.
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            uvcCamera.getWhiteBalance();
            int min = (int) uvcCamera.getWhiteBalanceMin();
            int max = (int) uvcCamera.getWhiteBalanceMax();
            uvcCamera.getWhiteBalanceResolution();

            // getWhiteBalanceMode reads the device again here, so a device error during that read
            // is also thrown as IOException.
            if (min <= level && level <= max && !getWhiteBalanceMode().equals("auto")) {
                uvcCamera.setWhiteBalance(level);
            } else {
                Log.e(tag, "Argument error.(" + level + ")");
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * 現在のホワイト・バランス・モードを取得します。
     *
     * @return 現在のホワイト・バランス・モードを返します。
     */
    public String getWhiteBalanceMode() throws IOException {
        // With auto off, the stored mode decides first. After setWhiteBalanceMode("manual") the
        // answer is "manual" whatever the value. After "daylight" it is "daylight" while the
        // device still reads 5500, and "Unknown" once the value changes, for example to 5000.
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            switch ((int) uvcCamera.getWhiteBalanceAuto()) {
                case 0:
                    // Without this check, a manual value that equals a preset, such as 5500, would
                    // be reported as that preset.
                    if (whiteBalanceMode.equals("manual")) {
                        return "manual";
                    }
                    switch ((int) uvcCamera.getWhiteBalance()) {
                        case 3200:
                            return "incandescent";
                        case 3500:
                            return "twilight";
                        case 4200:
                            return "fluorescent";
                        case 5500:
                            return "daylight";
                        case 6000:
                            return "cloudy-daylight";
                        default:
                            return "Unknown";
                    }
                case 1:
                    return "auto";
                default:
                    return "Unknown";
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * 現在のパワーライン・フリークエンシーを取得します
     *
     * @return 現在のパワーライン・フリークエンシーを返します
     * @throws IOException
     */
    public String getPowerLineFreq() throws IOException {
        // Decodes with the same per-model numbers setPowerLineFreq writes; a device without a
        // table name gives "Unknown".
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            switch (getDeviceName()) {
                case "BT-35E":
                    switch ((int) uvcCamera.getPowerLineFrequency()) {
                        case 1:
                            return "60Hz";
                        case 2:
                            return "50Hz";
                        default:
                            return "Unknown";
                    }
                case "BT-45C":
                    switch ((int) uvcCamera.getPowerLineFrequency()) {
                        case 0:
                            return "disable";
                        case 1:
                            return "50Hz";
                        case 2:
                            return "60Hz";
                        default:
                            return "Unknown";
                    }
                default:
                    return "Unknown";
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * 現在の露光モードを取得します
     *
     * @return 現在の露光モードを返します。"auto"または"manual"が返されます。
     * @throws IOException
     */
    public String getExposureMode() throws IOException {
        // Only the two values setExposureMode writes are named; any other device value is
        // "Unknown".
        if (uvcCamera == null) {
            throw new IOException();
        }

        try {
            switch ((int) uvcCamera.getExposureMode()) {
                case 8:
                    return "auto";
                case 1:
                    return "manual";
                default:
                    return "Unknown";
            }
        } catch (CameraException cameraException) {
            throw new IOException(cameraException);
        }
    }

    /**
     * Passed to Camcorder.start. onStatus ignores status updates, and only a CANNOT_USE_CODEC
     * error drops the VideoRecorder.
     */
    public class ErrorListener implements Camcorder.Callback {
        @Override
        public void onStatus(Camcorder.Status status) {
        }

        @Override
        public void onError(Throwable error) {
            error.printStackTrace();
            // Other errors are only printed, so recording continues.
            if (error instanceof CameraException &&
                    ErrorCode.CANNOT_USE_CODEC == ((CameraException) error).errorCode) {
                releaseVideoRecorder(UvcCapture.this);
            }
        }
    }

    /**
     * Handles frames from the stream and hands them to the capture thread.
     */
    public class FrameListener implements UvcCamera.FrameCallback {

        @Override
        public void onFrame(UvcCamera.FrameData frameData) {

            // Each frame that arrives while the previous one is still unprocessed lowers quality
            // by one step before the skip test. The first two such frames only turn off smoothing
            // and are still posted. From the third on, allowLowerFrameRate is false and busy
            // frames are dropped until startCapture resets the flags.
            lowerQuality(UvcCapture.this);

            // 前のフレームの処理中は、フレームレートを落とせる場合にフレームをスキップします
            if (!isFrameProcessed(UvcCapture.this) && !isAllowLowerFrameRate(UvcCapture.this)) {
                Log.w(getTag(UvcCapture.this), "The frame was skipped because the processing is heavy.");
            } else {
                setFrameProcessed(UvcCapture.this, false);

                UsbStream.Frame dataFrame = frameData.frame;
                // The posted task gets its own copy of the bytes, independent of the stream's
                // frame object.
                byte[] capturedFrame = (dataFrame == null ? null : dataFrame.getData()).clone();

                UsbStream.Frame frame = frameData.frame;
                // -1 marks a frame without a usable timestamp; the data callbacks receive this
                // value unchanged.
                long timeStamp = frame != null && frameData.isTimestampEnabled() ? frame.timestamp : -1L;

                // The encoded length of the frame. processFrame uses it to trim h264 data, whose
                // buffer can be longer than the payload.
                int capturedLength = frame == null ? 0 : frame.getLength();

                // キャプチャースレッドで処理します
                getCaptureHandler(UvcCapture.this).post(new FrameDeliveryTask(UvcCapture.this, capturedFrame, timeStamp, capturedLength));
            }
        }

        /**
         * A stream error stops recording, preview and capture in that order, and releases
         * recorders without keeping them.
         */
        @Override
        public void onError(Throwable error) {
            error.printStackTrace();
            stopRecord(false);
            stopPreview();
            stopCapture();
        }
    }

    /**
     * キャプチャースレッドで1フレーム分のデータを処理します。
     */
    public static void processFrame(UvcCapture capture, byte[] captureByteArray, long captureDataTimeStamp, int captureDataLength) {
        // Runs on the capture thread for one frame. It builds previewBitmap for the current
        // format, passes data to both data callbacks, draws the preview, queues the bitmap for the
        // movie encoder, and finally saves a pending still picture.
        int[] captureInfo = capture.captureInfo;

        switch (capture.pixelFormat) {
            case "rgb565":
            case "argb8888":
                // The stream runs at the adjusted size, so the frame is decoded at that size and
                // scaled back to captureInfo. This keeps the callbacks, preview and encoder at the
                // size the caller asked for.
                if (capture.autoQuality) {
                    int[] previewSize = capture.adjustCaptureSize(capture.captureInfo);
                    Bitmap rawBmp = capture.decodeBitmap(
                            captureByteArray,
                            previewSize[0],
                            previewSize[1],
                            capture.pixelFormat
                    );
                    capture.previewBitmap = Bitmap.createScaledBitmap(
                            rawBmp,
                            capture.captureInfo[0],
                            capture.captureInfo[1],
                            capture.smoothCaptureData
                    );
                } else {
                    capture.previewBitmap = capture.decodeBitmap(
                            captureByteArray,
                            captureInfo[0],
                            captureInfo[1],
                            capture.pixelFormat
                    );
                }
                break;
            case "yuy2":
                // YUY2 を RGBA に変換します
                byte[] yuvBuf = new byte[captureInfo[0] * captureInfo[1] * 4];

                // Each 4 input bytes Y0 U Y1 V become two RGBA pixels (8 bytes), with both pixels
                // sharing U and V. For 640x480, 614,400 input bytes become 1,228,800 output bytes,
                // matching the buffer size.
                for (int i = 0, j = 0, y0, u, y1, v; i < captureByteArray.length; i += 4, j += 8) {
                    y0 = (captureByteArray[i] & 0xff);
                    u = (captureByteArray[i + 1] & 0xff);
                    y1 = (captureByteArray[i + 2] & 0xff);
                    v = (captureByteArray[i + 3] & 0xff) - 128;

                    // Channels are clamped to 0..255 below. Y=U=V=128 gives v=0 and u-128=0, so
                    // both pixels come out mid grey (128, 128, 128).
                    int r0 = y0 + (int) (1.402f * v);
                    int g0 = y0 - (int) (0.344f * (u - 128) + 0.714f * v);
                    int b0 = y0 + (int) (1.772f * (u - 128) + 0.0012 * v);
                    int r1 = y1 + (int) (1.402f * v);
                    int g1 = y1 - (int) (0.344f * (u - 128) + 0.714f * v);
                    int b1 = y1 + (int) (1.772f * (u - 128) + 0.0012 * v);

                    r0 = (255 < r0) ? 255 : (r0 < 0) ? 0 : r0;
                    g0 = (255 < g0) ? 255 : (g0 < 0) ? 0 : g0;
                    b0 = (255 < b0) ? 255 : (b0 < 0) ? 0 : b0;
                    r1 = (255 < r1) ? 255 : (r1 < 0) ? 0 : r1;
                    g1 = (255 < g1) ? 255 : (g1 < 0) ? 0 : g1;
                    b1 = (255 < b1) ? 255 : (b1 < 0) ? 0 : b1;

                    yuvBuf[j] = (byte) r0; // a red
                    yuvBuf[j + 1] = (byte) g0; // a green
                    yuvBuf[j + 2] = (byte) b0; // a blue
                    yuvBuf[j + 3] = -1; // a alpha

                    yuvBuf[j + 4] = (byte) r1; // a red
                    yuvBuf[j + 5] = (byte) g1; // a green
                    yuvBuf[j + 6] = (byte) b1; // a blue
                    yuvBuf[j + 7] = -1; // a alpha
                }

                capture.previewBitmap = capture.decodeBitmap(
                        yuvBuf,
                        captureInfo[0],
                        captureInfo[1],
                        capture.pixelFormat
                );
                break;
            // h264 frames are not decoded, so previewBitmap keeps its previous value.
            case "h264":
                break;
            default:
                capture.previewBitmap = null;
        }

        // RGB formats send the bitmap's raw pixels, "yuy2" sends the original YUY2 bytes rather
        // than the converted RGBA, and "h264" sends only the first captureDataLength bytes.
        if (capture.dataCallback != null) {
            switch (capture.pixelFormat) {
                case "rgb565": // through
                case "argb8888":
                    capture.dataCallback.onCaptureData(
                            captureDataTimeStamp,
                            capture.bitmapToBytes(capture.previewBitmap)
                    );
                    break;
                case "yuy2":
                    capture.dataCallback.onCaptureData(
                            captureDataTimeStamp,
                            captureByteArray
                    );
                    break;
                // Trimming matters because the cloned buffer can be longer than the encoded
                // payload.
                case "h264":
                    capture.dataCallback.onCaptureData(
                            captureDataTimeStamp,
                            Arrays.copyOfRange(captureByteArray, 0, captureDataLength)
                    );
                    break;
                default:
                    capture.dataCallback.onCaptureData(
                            captureDataTimeStamp,
                            captureByteArray
                    );
            }
        }

        // Uses the same byte choice as dataCallback, copied into a new heap ByteBuffer.
        if (capture.dataCallback2 != null) {
            byte[] bytes = captureByteArray;

            switch (capture.pixelFormat) {
                case "rgb565": // through
                case "argb8888":
                    bytes = capture.bitmapToBytes(capture.previewBitmap);
                    break;
                case "h264":
                    bytes = Arrays.copyOfRange(captureByteArray, 0, captureDataLength);
                    break;
            }

            ByteBuffer byteBuffer = ByteBuffer.allocate(bytes.length);
            byteBuffer.put(bytes);

            capture.dataCallback2.onCaptureData(captureDataTimeStamp, byteBuffer);
        }

        // A surfaceHolder takes priority; the Surface is drawn only when no holder is set. Both
        // scale the frame to the target size on every frame, with filtering controlled by
        // smoothPreview.
        if (capture.previewBitmap == null) {
            Log.w(capture.tag, "Unknown capture data format. Cannot preview.");
        } else {
            if (capture.surfaceHolder != null && capture.previewing) {
                Canvas canvas = capture.surfaceHolder.lockCanvas();
                if (canvas == null) {
                    Log.w(capture.tag, "Can not lock canvas. Probably activity is paused.");
                } else {
                    // キャンバスに合わせて拡大縮小して描画します
                    canvas.drawBitmap(
                            Bitmap.createScaledBitmap(
                                    capture.previewBitmap,
                                    capture.surfaceHolder.getSurfaceFrame().width(),
                                    capture.surfaceHolder.getSurfaceFrame().height(),
                                    capture.smoothPreview
                            ),
                            0,
                            0,
                            null
                    );
                    capture.surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }

            // lockHardwareCanvas is used for a plain Surface, and the bitmap is scaled to that
            // canvas's size.
            if (capture.surfaceHolder == null && capture.surface != null && capture.previewing) {
                Canvas canvas = capture.surface.lockHardwareCanvas();
                if (canvas == null) {
                    Log.w(capture.tag, "Can not lock canvas. Probably activity is paused.");
                } else {
                    // キャンバスに合わせて拡大縮小して描画します
                    canvas.drawBitmap(
                            Bitmap.createScaledBitmap(
                                    capture.previewBitmap,
                                    canvas.getWidth(),
                                    canvas.getHeight(),
                                    capture.smoothPreview
                            ),
                            0,
                            0,
                            null
                    );
                    capture.surface.unlockCanvasAndPost(canvas);
                }
            }

            // The same previewBitmap object is queued, so the encoder gets each processed frame at
            // captureInfo size.
            if (capture.useRecordLib && capture.movieRecorder != null) {
                Bitmap frameBitmap = capture.previewBitmap;
                MediaEncoder encoder = capture.movieRecorder.videoEncoder;
                if (encoder != null) {
                    VideoEncoder videoEncoder = (VideoEncoder) encoder;
                    Queue<Bitmap> encodeQueue = videoEncoder.encodeQueue;
                    if (encodeQueue == null) {
                        Log.w(videoEncoder.tag, "Encode queue is null..");
                    } else {
                        encodeQueue.add(frameBitmap);
                    }
                }
            }

            // 静止画撮影が要求されている場合はファイルに保存します
            File pictureFile = capture.pictureFile;
            // The frame is compressed as JPEG at quality 100 before the file is opened.
            if (pictureFile != null) {
                boolean result = false;

                Bitmap bitmap = capture.previewBitmap;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                try {
                    // Opened without append, so every write, including a retry, starts from an
                    // empty file.
                    FileOutputStream fos = new FileOutputStream(pictureFile, false);
                    try {
                        fos.write(stream.toByteArray());
                    } finally {
                        fos.close();
                    }
                    result = true;
                } catch (IOException exc) {
                    exc.printStackTrace();
                }

                // The completion callbacks fire and the request is cleared only after a successful
                // write.
                if (result) {
                    if (capture.stateCallback != null) {
                        capture.stateCallback.onPictureCompleted();
                    }
                    if (capture.stateCallback2 != null) {
                        capture.stateCallback2.onPictureCompleted();
                    }

                    capture.pictureFile = null;
                }
            }
        }
    }

    /**
     * Shared by ErrorListener; it leaves camcorder and the recording timer untouched.
     */
    public static void releaseVideoRecorder(UvcCapture capture) {
        if (capture.videoRecorder != null) {
            capture.videoRecorder.encoder.release();
            capture.videoRecorder = null;
        }
    }

    // フレーム処理が間に合わない場合、プレビュー・キャプチャーデータ・フレームレートの順に品質を下げます
    public static void lowerQuality(UvcCapture capture) {
        // Lowers one level per call, and only while the previous frame is unprocessed: preview
        // smoothing first, then capture-data smoothing, then the permission to drop frames. Once
        // all three are off, further calls do nothing.
        if (!capture.frameProcessed) {
            if (capture.smoothPreview || capture.smoothCaptureData || capture.allowLowerFrameRate) {
                if (capture.smoothPreview) {
                    Log.w(capture.tag, "To lower quality of preview.");
                    capture.smoothPreview = false;
                } else if (true == capture.smoothCaptureData) {
                    Log.w(capture.tag, "To lower quality of capture data.");
                    capture.smoothCaptureData = false;
                } else if (true == capture.allowLowerFrameRate) {
                    Log.w(capture.tag, "To lower quality of frame rate.");
                    capture.allowLowerFrameRate = false;
                }
            }
        }
    }

    /**
     * These static helpers let nested listener and task code reach instance state. Each one only
     * reads, writes or delegates to the instance member of the same purpose.
     */
    public static Handler getCaptureHandler(UvcCapture capture) {
        return capture.captureHandler;
    }

    public static boolean matchesSupportedDevice(UvcCapture capture, UsbDevice device) {
        return capture.matchesSupportedDevice(device);
    }

    public static boolean isLowStorage(UvcCapture capture, File pathToFile) {
        return capture.isLowStorage(pathToFile);
    }

    /**
     * Returns the value just written, so a caller can set and test the flag in one expression.
     */
    public static boolean setFrameProcessed(UvcCapture capture, boolean processed) {
        capture.frameProcessed = processed;
        return processed;
    }

    public static CaptureStateCallback2 getStateCallback2(UvcCapture capture) {
        return capture.stateCallback2;
    }

    public static void findUsbDevice(UvcCapture capture) {
        capture.findUsbDevice();
    }

    public static boolean isAndroidVersionOk(UvcCapture capture) {
        return capture.isAndroidVersionOk();
    }

    public static UsbDevice getUsbDevice(UvcCapture capture) {
        return capture.usbDevice;
    }

    public static UsbManager getUsbManager(UvcCapture capture) {
        return capture.usbManager;
    }

    public static long getRecordStartTime(UvcCapture capture) {
        return capture.recordStartTime;
    }

    public static Context getContext(UvcCapture capture) {
        return capture.context;
    }

    public static boolean isFrameProcessed(UvcCapture capture) {
        return capture.frameProcessed;
    }

    public static boolean isAllowLowerFrameRate(UvcCapture capture) {
        return capture.allowLowerFrameRate;
    }

    public static String getTag(UvcCapture capture) {
        return capture.tag;
    }
}
