// Stand-in for the glasses SDK's USB CDC device (the command port of the glasses) and, as their common
// base, for the glasses' other USB parts (display, port switch, sensors, audio). It also plays the
// glasses themselves: which model is plugged in (none until attach is called), the settings its device
// commands read and write, and the Android USB devices the glasses show to the host. Tests and the
// start command plug glasses in and out through glasses.Glasses (stubs/shadows).
package com.epson.moverio.hardware.usb;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import com.epson.moverio.util.PermissionGrantResultCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UsbCdcDevice
{
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    private static String model;
    private static final List<UsbCdcDevice> instances = new ArrayList<>();
    private static final Map<String, Integer> settings = new HashMap<>();
    private static final Map<String, UsbDevice> devices = new LinkedHashMap<>();
    private static final Set<String> permitted = new HashSet<>();
    private static int nextAddress = 2;

    public final String kind;
    public UsbDevice device;
    private final Map<Object, Boolean> users = new HashMap<>();
    private final Map<Object, PermissionGrantResultCallback> permissionCallbacks = new LinkedHashMap<>();
    private final List<UsbDevice2> stateCallbacks = new ArrayList<>();

    /** Plugs the glasses of the given model ("BT-35E" or "BT-45C") in, with their settings fresh. */
    public static void attach(String product)
    {
        detach();
        synchronized (UsbCdcDevice.class)
        {
            model = product;
            int[] values = {"BT-35E".equals(product) ? 10 : 7, 0, 0, 0, 1, 0, 1, 1, 0};
            String[] keys = {"bright", "autobright", "2d3d", "mute", "audio", "port", "usersleep", "autosleep", "displaydistance"};
            for (int i = 0; i < keys.length; i++)
            {
                settings.put(keys[i], values[i]);
            }
            int index = "BT-35E".equals(product) ? 0 : 1;
            plug("headset", 0x04b8, 0x0d00 + index);
            plug("display", 0x04b8, 0x0d10 + index);
            plug("keys", 0x04b8, 0x0d20 + index);
            plug("sensor", 0x04b8, 0x0d30 + index);
            plug("camera", index == 0 ? 0x1bcf : 0x04b8, index == 0 ? 0x2cac : 0x0f04);
            plug("audio", 0x04b8, 3090);
        }
    }

    /** Unplugs the glasses; nothing is attached afterwards. */
    public static void detach()
    {
        List<String> kinds;
        synchronized (UsbCdcDevice.class)
        {
            kinds = new ArrayList<>(devices.keySet());
            model = null;
        }
        for (String kind : kinds)
        {
            unplug(kind);
        }
    }

    public static synchronized String getAttachedModel()
    {
        return model;
    }

    /** The Android USB devices the glasses show to the host (none while detached). */
    public static synchronized List<UsbDevice> getUsbDevices()
    {
        return new ArrayList<>(devices.values());
    }

    public static synchronized boolean hasPermission(UsbDevice usbDevice)
    {
        return usbDevice != null && devices.containsValue(usbDevice) && permitted.contains(usbDevice.getDeviceName());
    }

    /** The host's user grants the USB permission the app asked for. */
    public static synchronized void grantPermission(UsbDevice usbDevice)
    {
        if (devices.containsValue(usbDevice))
        {
            permitted.add(usbDevice.getDeviceName());
        }
    }

    /** Answers a device command from the kept settings: "get<name>", "set<name> <n>", "enable<name> <n>". */
    public static synchronized String answer(String command)
    {
        if (model == null)
        {
            return null;
        }
        String[] words = command.trim().split(" +");
        switch (words[0])
        {
            case "gethserial":
                return "BT" + model.substring(3) + "0000123";
            case "getfirmver":
                return "1.0.0";
            case "getsystemstat":
                return settings.get("mute") == 1 ? "6" : "3";
            default:
                String key = words[0].replaceFirst("^(get|set|enable)", "");
                if (!settings.containsKey(key) || key.equals(words[0]) || key.equals("port"))
                {
                    return "NG 1";
                }
                if (words[0].startsWith("get"))
                {
                    return String.valueOf(settings.get(key));
                }
                if (words.length != 2 || !words[1].matches("-?[0-9]+"))
                {
                    return "NG 2";
                }
                settings.put(key, Integer.parseInt(words[1]));
                updateAudio();
                return "OK";
        }
    }

    /** Switches the audio port: 0 the audio jack of the glasses, 1 the built-in audio. */
    public static synchronized int setPort(int port)
    {
        if (model == null || port < 0 || port > 1)
        {
            return -1;
        }
        settings.put("port", port);
        updateAudio();
        return 0;
    }

    // The audio device follows the port and the audio jack setting: built-in audio 4610 on port 1,
    // the jack's audio 3090 on port 0 while "setaudio 1", none otherwise.
    private static void updateAudio()
    {
        int productId = settings.get("port") == 1 ? 4610 : settings.get("audio") == 1 ? 3090 : -1;
        UsbDevice current = devices.get("audio");
        if (current != null && current.getProductId() != productId)
        {
            unplug("audio");
            current = null;
        }
        if (current == null && productId != -1)
        {
            plug("audio", 0x04b8, productId);
        }
    }

    private static synchronized void plug(String kind, int vendorId, int productId)
    {
        String name = String.format("/dev/bus/usb/001/%03d", nextAddress++);
        UsbDevice usbDevice = new UsbDevice.Builder(name, vendorId, productId, 0xef, 2, 1, "Glasses", model + " " + kind,
                "1.0", new UsbConfiguration[0], null, kind.equals("audio"), kind.equals("audio"), false, false,
                kind.equals("camera")).build(new IUsbSerialReader.Stub()
        {
            @Override
            public String getSerial(String packageName)
            {
                return "0000123";
            }
        });
        devices.put(kind, usbDevice);
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED, usbDevice);
    }

    private static void unplug(String kind)
    {
        UsbDevice usbDevice;
        synchronized (UsbCdcDevice.class)
        {
            usbDevice = devices.remove(kind);
            if (usbDevice != null)
            {
                permitted.remove(usbDevice.getDeviceName());
            }
        }
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED, usbDevice);
    }

    // Tells the host (an Android broadcast) and, on the main thread, the stand-in's devices of that kind.
    private static void broadcast(String action, UsbDevice usbDevice)
    {
        Context context = ActivityThread.currentApplication();
        if (usbDevice == null || context == null)
        {
            return;
        }
        context.sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, usbDevice));
        new Handler(Looper.getMainLooper()).post(() ->
        {
            List<UsbCdcDevice> all;
            synchronized (UsbCdcDevice.class)
            {
                all = new ArrayList<>(instances);
            }
            for (UsbCdcDevice instance : all)
            {
                if (usbDevice.getProductName().endsWith(" " + instance.kind))
                {
                    instance.onUsbChanged(UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action));
                }
            }
        });
    }

    public UsbCdcDevice(Context context, String kind)
    {
        this.kind = kind;
        synchronized (UsbCdcDevice.class)
        {
            instances.add(this);
        }
        findDevice();
    }

    private void onUsbChanged(boolean attached)
    {
        if (attached && users.containsValue(true))
        {
            requestPermission();
        }
        for (UsbDevice2 callback : new ArrayList<>(stateCallbacks))
        {
            if (attached)
            {
                callback.onAttached();
            }
            else
            {
                callback.onDetached();
            }
        }
    }

    public void findDevice()
    {
        synchronized (UsbCdcDevice.class)
        {
            device = devices.get(kind);
        }
    }

    public boolean isDevicePresent()
    {
        findDevice();
        return device != null;
    }

    /** Sends a command to the glasses; null when they are not attached. */
    public String sendCommand(String command)
    {
        return isDevicePresent() ? answer(command) : null;
    }

    /** Registers a user; the device opens for it once the USB permission is granted. */
    public void register(Object user)
    {
        users.put(user, true);
        requestPermission();
    }

    public void addUser(Object user)
    {
        register(user);
    }

    public void removeUser(Object user)
    {
        users.remove(user);
    }

    /** Opens the device for the user; the result comes to the permission callbacks. */
    public void open(Object user) throws IOException
    {
        if (!isDevicePresent())
        {
            throw new IOException("Not found USB device.");
        }
        users.put(user, true);
        requestPermission();
    }

    public boolean canOpen(Object user)
    {
        return isDevicePresent() && users.containsKey(user);
    }

    public boolean isOpened(Object user)
    {
        return isDevicePresent() && hasPermission(device) && Boolean.TRUE.equals(users.get(user));
    }

    public void close(Object user)
    {
        if (users.containsKey(user))
        {
            users.put(user, false);
        }
    }

    // As the host's permission dialog would, the answer (granted) comes later on the main thread.
    private void requestPermission()
    {
        if (!isDevicePresent())
        {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
        {
            if (isDevicePresent())
            {
                grantPermission(device);
                for (PermissionGrantResultCallback callback : new ArrayList<>(permissionCallbacks.values()))
                {
                    callback.onPermissionGrantResult(ACTION_USB_PERMISSION, 0);
                }
            }
        });
    }

    public void addPermissionCallback(Object key, PermissionGrantResultCallback callback)
    {
        if (callback != null && !permissionCallbacks.containsKey(key))
        {
            permissionCallbacks.put(key, callback);
        }
    }

    public void setPermissionCallback(Object key, PermissionGrantResultCallback callback)
    {
        permissionCallbacks.put(key, callback);
    }

    public void removePermissionCallback(Object key)
    {
        permissionCallbacks.remove(key);
    }

    /** Runtime permission results: the device asks for none itself (its USB permission comes above). */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
    }

    public boolean addDeviceStateCallback(UsbDevice2 callback)
    {
        if (callback == null || stateCallbacks.contains(callback))
        {
            return false;
        }
        return stateCallbacks.add(callback);
    }
}
