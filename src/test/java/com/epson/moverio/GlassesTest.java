/*
 * Exercises the glasses API classes under Robolectric with one test per area: headset state,
 * camera, display, audio mode and the controller. Each test attaches glasses through
 * Glasses.attach and checks that calls succeed, mostly with 0 or true, and read back what was set.
 * It also checks that the same calls fail with -1, false or an IOException when no glasses are
 * attached, either before the attach or after a detach. Attach, detach and several callbacks act
 * through the main looper, so the tests idle it before asserting. reset runs before every test so
 * attached state cannot leak from one test into the next.
 */
package com.epson.moverio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.epson.moverio.btcontrol.BtControllerLedMode;
import com.epson.moverio.btcontrol.BtCustomKey;
import com.epson.moverio.btcontrol.UIControl;
import com.epson.moverio.hardware.audio.AudioModeController;
import com.epson.moverio.hardware.camera.CameraController;
import com.epson.moverio.hardware.camera.CameraDevice;
import com.epson.moverio.hardware.camera.CameraProperty;
import com.epson.moverio.hardware.camera.CaptureStateCallback2;
import com.epson.moverio.hardware.display.DisplayManager;
import com.epson.moverio.hardware.usb.UsbBluetoothDevice;
import com.epson.moverio.system.DeviceInfo;
import com.epson.moverio.system.HeadsetStateCallback;
import com.epson.moverio.system.HeadsetStateManager;
import com.epson.moverio.util.Property;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.core.FrameReceiver;
import glasses.Glasses;

/** The glasses' jobs against the stand-in: each with glasses attached, and refused without. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlassesTest
{
    /**
     * The Robolectric application of the running test; every manager, device and receiver below is
     * built on it, so they share its settings, permissions and recorded broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() throws ReflectiveOperationException
    {
        // Declared with ReflectiveOperationException because Glasses.reset may throw it; as a
        // @Before it runs ahead of each test, which is why attachedState and controller can expect
        // no headset at their start.
        Glasses.reset();
    }

    private static void idle()
    {
        // Runs the tasks queued on the main looper; tests call it after attach, detach or opening
        // so queued callbacks and state changes land before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attachedState()
    {
        HeadsetStateManager manager = new HeadsetStateManager(app);
        // The callback appends each attach and detach in arrival order; the last assertion only
        // looks at the final two entries, so earlier events do not fail the test.
        List<String> events = new ArrayList<>();
        manager.registerCallback(new HeadsetStateCallback()
        {
            @Override public void onHeadsetAttached() { events.add("attached"); }
            @Override public void onHeadsetDetached() { events.add("detached"); }
        });
        // Before any attach the manager reports no headset, the static product name falls back to
        // "Unknown" and the headset product property is null.
        assertFalse(manager.isHeadsetAttached());
        assertEquals("Unknown", DeviceInfo.getProductName());
        assertNull(new Property.Product(app).getHeadsetProductName());

        Glasses.attach("BT-45C");
        idle();
        assertTrue(manager.isHeadsetAttached());
        assertTrue(manager.isSupportedProduct());
        assertEquals("BT-45C", new Property.Product(app).getHeadsetProductName());
        assertEquals("Interface", new Property.Product(app).getModelType());
        assertEquals("BT45C0000123", new DeviceInfo(app).getSerialNumber());
        assertEquals("1.0.0", new DeviceInfo(app).getFirmwareVersion());
        // The display state reads 3 while attached and -1 once detached below; the test only pins
        // these two values.
        assertEquals(3, manager.getDisplayState());
        // The supported-product list must include a model other than the one attached here.
        assertTrue(new Property.BasicFunctionSdk(app).getSupportedProductList().contains("BT-35E"));

        Glasses.detach();
        idle();
        assertFalse(manager.isHeadsetAttached());
        assertEquals(-1, manager.getDisplayState());
        // subList(size - 2, size) takes the last two events; it throws if fewer than two were
        // recorded, which fails the test just as a wrong order would.
        assertEquals(List.of("attached", "detached"), events.subList(events.size() - 2, events.size()));
    }

    @Test
    public void camera() throws Exception
    {
        // Grants the camera, storage and audio permissions before the picture and recording steps
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        Glasses.attach("BT-35E");
        // Each latch counts down once, from onCameraOpened, from the frame callback and from
        // onPictureCompleted; awaiting them hands the callbacks' results to the test thread.
        CountDownLatch opened = new CountDownLatch(1), frame = new CountDownLatch(1), picture = new CountDownLatch(1);
        // A one-slot array lets the frame lambda store the bytes it receives, since a lambda may
        // only capture effectively final locals.
        byte[][] data = new byte[1][];
        CameraController controller = new CameraController(app);
        CameraDevice camera = new CameraDevice(app, new CaptureStateCallback2()
        {
            @Override public void onCameraOpened() { opened.countDown(); }
            @Override public void onPictureCompleted() { picture.countDown(); }
            @Override public void onCameraClosed() { }
            @Override public void onCaptureStarted() { }
            @Override public void onCaptureStopped() { }
            @Override public void onPreviewStarted() { }
            @Override public void onPreviewStopped() { }
            @Override public void onRecordStarted() { }
            @Override public void onRecordStopped() { }
        }, (timestamp, bytes) -> { data[0] = bytes; frame.countDown(); }, null, controller);
        idle();
        // The camera opens during construction and reports it through the main looper, so after
        // idle the opened latch must already be at zero.
        assertEquals(0, opened.getCount());
        CameraProperty property = camera.getProperty();
        // Brightness 20 is accepted and read back; the same property object, still holding
        // brightness 20, is then refused with -1 once its capture rate is set to 7.
        property.setBrightness(20);
        assertEquals(0, camera.setProperty(property));
        assertEquals(20, camera.getProperty().getBrightness());
        property.setCaptureFps(7);
        assertEquals(-1, camera.setProperty(property));

        assertEquals(0, camera.setPreviewSurface(ImageReader.newInstance(640, 480, PixelFormat.RGBA_8888, 2).getSurface()));
        assertEquals(0, camera.startCapture());
        assertEquals(0, camera.startPreview());
        assertTrue(frame.await(5, TimeUnit.SECONDS));
        // A 640x480 frame arrives as 640 * 480 * 2 = 614400 bytes, two bytes per pixel, even
        // though the preview surface is RGBA.
        assertEquals(640 * 480 * 2, data[0].length);
        File dir = app.getFilesDir();
        // A .png target is refused with -1 while .jpg is accepted, and the saved file must begin
        // with the JPEG start-of-image marker FF D8.
        assertEquals(-1, camera.takePicture(new File(dir, "shot.png")));
        assertEquals(0, camera.takePicture(new File(dir, "shot.jpg")));
        assertTrue(picture.await(5, TimeUnit.SECONDS));
        byte[] jpeg = Files.readAllBytes(new File(dir, "shot.jpg").toPath());
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xd8}, new byte[]{jpeg[0], jpeg[1]});
        assertEquals(0, camera.startRecord(new File(dir, "clip.mp4")));
        // Records for 300 ms of real time so the clip file holds data once stopRecord returns.
        Thread.sleep(300);
        camera.stopRecord();
        assertTrue(new File(dir, "clip.mp4").length() > 0);
        // The controller is closed before the FrameReceiver starts; the receiver's callback
        // records the size it is given and returns null, and that size must be the 640x480 capture
        // size.
        controller.close();

        CountDownLatch fed = new CountDownLatch(1);
        int[] size = new int[2];
        FrameReceiver receiver = new FrameReceiver();
        receiver.start(app, (width, height, bytes) -> { size[0] = width; size[1] = height; fed.countDown(); return null; });
        idle();
        assertTrue(fed.await(5, TimeUnit.SECONDS));
        assertArrayEquals(new int[]{640, 480}, size);
        receiver.stop();

        Glasses.detach();
        idle();
        // After detach the same CameraDevice refuses both capture and pictures with -1.
        assertEquals(-1, camera.startCapture());
        assertEquals(-1, camera.takePicture(new File(dir, "other.jpg")));
    }

    @Test
    public void display() throws IOException
    {
        Glasses.attach("BT-45C");
        DisplayManager display = new DisplayManager(app);
        display.open();
        idle();
        // Brightness starts at 7 after attach; 12 is accepted and 21 refused, so the highest
        // accepted level lies somewhere from 12 to 20.
        assertEquals(7, display.getBrightness());
        assertEquals(0, display.setBrightness(12));
        assertEquals(12, display.getBrightness());
        assertEquals(-1, display.setBrightness(21));
        // Each setter returns 0 on success, and its getter returns the value just set.
        assertEquals(0, display.setDisplayMode(DisplayManager.DISPLAY_MODE_3D));
        assertEquals(DisplayManager.DISPLAY_MODE_3D, display.getDisplayMode());
        assertEquals(0, display.setBrightnessMode(DisplayManager.BRIGHTNESS_MODE_AUTOMATIC));
        assertEquals(DisplayManager.BRIGHTNESS_MODE_AUTOMATIC, display.getBrightnessMode());
        assertEquals(0, display.setDisplayState(DisplayManager.DISPLAY_STATE_OFF));
        assertEquals(DisplayManager.DISPLAY_STATE_OFF, display.getDisplayState());
        assertEquals(0, display.setDisplayUserSleepEnabled(DisplayManager.DISPLAY_USER_SLEEP_DISABLE));
        assertEquals(DisplayManager.DISPLAY_USER_SLEEP_DISABLE, display.getDisplayUserSleepEnabled());
        assertEquals(0, display.setScreenHorizontalShiftStep(3));
        assertEquals(3, display.getScreenHorizontalShiftStep());
        // Once closed and released, the manager refuses to open again and throws IOException.
        display.close();
        display.release();
        assertThrows(IOException.class, display::open);

        Glasses.detach();
        idle();
        // A fresh manager built after detach cannot open either, and its getter returns -1 without
        // any open call.
        DisplayManager detached = new DisplayManager(app);
        assertThrows(IOException.class, detached::open);
        assertEquals(-1, detached.getBrightness());
    }

    @Test
    public void audio()
    {
        Glasses.attach("BT-45C");
        idle();
        AudioModeController audio = new AudioModeController(app);
        // A mode change on the controller built right after attach is refused with -1; the USB
        // product id read after it is 4610.
        assertEquals(-1, audio.setDeviceMode(0));
        idle();
        assertEquals(4610, new UsbBluetoothDevice(app).getProductId());
        // A second controller built after idling reads mode 0, accepts mode 1, and the USB product
        // id then reads 3090, so the mode switch is observed through the product id.
        AudioModeController next = new AudioModeController(app);
        idle();
        assertEquals(0, next.getCurrentMode());
        assertEquals(0, next.setDeviceMode(1));
        assertEquals(3090, new UsbBluetoothDevice(app).getProductId());

        Glasses.detach();
        idle();
        AudioModeController detached = new AudioModeController(app);
        // Without glasses, reading and setting the mode both give -1.
        assertEquals(-1, detached.getCurrentMode());
        assertEquals(-1, detached.setDeviceMode(0));
    }

    @Test
    public void controller()
    {
        UIControl ui = new UIControl(app);
        // With no glasses the UI mode reads as mirror and switching to track is refused; the same
        // call succeeds once glasses are attached.
        assertEquals(UIControl.UI_MODE_MIRROR, ui.getUiMode());
        assertFalse(ui.setUiMode(UIControl.UI_MODE_TRACK));
        Glasses.attach("BT-35E");
        idle();
        assertTrue(ui.setUiMode(UIControl.UI_MODE_TRACK));

        // The secure setting holds name=flag pairs separated by ';', named with
        // KeyEvent.keyCodeToString; BACK is disabled and VOLUME_UP enabled, so getKeyEnable gives
        // 1 for VOLUME_UP and assigning to BACK fails.
        Settings.Secure.putString(app.getContentResolver(), "ha24_customkey_enabled", KeyEvent.keyCodeToString(BtCustomKey.BACK)
                + "=false;" + KeyEvent.keyCodeToString(BtCustomKey.VOLUME_UP) + "=true");
        BtCustomKey keys = new BtCustomKey(app);
        assertEquals(1, keys.getKeyEnable(BtCustomKey.VOLUME_UP));
        assertTrue(keys.setKeyAssign(BtCustomKey.VOLUME_UP, 131));
        assertFalse(keys.setKeyAssign(BtCustomKey.BACK, 131));
        List<String> actions = new ArrayList<>();
        // Collects every broadcast the application sent; both the UI mode change and the key
        // assignment must have sent their actions.
        shadowOf(app).getBroadcastIntents().forEach(intent -> actions.add(intent.getAction()));
        assertTrue(actions.containsAll(List.of("HA24ExtService.UIModeControl", "Ha24.CustomkeyAssign")));
        assertTrue(new BtControllerLedMode(app).setControllerLedMode(BtControllerLedMode.MODE_OFF));
        // MODE_OFF is accepted while an LED mode of 5 is refused.
        assertFalse(new BtControllerLedMode(app).setControllerLedMode(5));
    }
}
