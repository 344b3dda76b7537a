package app.core;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Finds a connected Bluetooth headset among the audio output devices.
 */
public final class HeadsetDeviceFinder
{
    private HeadsetDeviceFinder()
    {
    }

    /**
     * Returns null when no Bluetooth headset is connected.
     */
    public static AudioDeviceInfo find(Context context)
    {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null)
        {
            return null;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS))
        {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
            {
                return device;
            }
        }
        return null;
    }
}
