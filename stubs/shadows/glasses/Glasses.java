package glasses;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.epson.moverio.hardware.usb.UsbCdcDevice;
import com.epson.moverio.hardware.usb.UvcCapture;
import com.epson.moverio.system.DeviceInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

/**
 * The control of the glasses stand-in, for the start command and tests: Glasses.attach("BT-35E") or
 * attach("BT-45C") plugs glasses of that model in (their USB devices, see UsbCdcDevice, and their
 * screen as a second Android display); Glasses.detach() unplugs them. No glasses are attached until
 * attach is called. The attach/detach broadcasts arrive when the main looper runs. A test starts with
 * Glasses.reset(): each test is a new app process, so the glasses SDK's per-process singletons (bound
 * to the previous test's application) are dropped.
 */
public final class Glasses
{
    private static int displayId = -1;

    private Glasses()
    {
    }

    public static void attach(String model)
    {
        detach();
        UsbCdcDevice.attach(model);
        displayId = ShadowDisplayManager.addDisplay("BT-35E".equals(model) ? "w1280dp-h720dp" : "w1920dp-h1080dp");
    }

    public static void reset() throws ReflectiveOperationException
    {
        displayId = -1;
        detach();
        shadowOf(Looper.getMainLooper()).idle();
        for (String name : new String[]{"deviceManager", "displayManager", "powerManager", "bluetoothManager", "keyManager", "sensorManager"})
        {
            java.lang.reflect.Field field = DeviceInfo.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        UvcCapture.uvcUsers.clear();
        UvcCapture.permissionCallbacks.clear();
        new DeviceInfo(RuntimeEnvironment.getApplication());
    }

    public static void detach()
    {
        UsbCdcDevice.detach();
        if (displayId != -1)
        {
            ShadowDisplayManager.removeDisplay(displayId);
            displayId = -1;
        }
    }
}
