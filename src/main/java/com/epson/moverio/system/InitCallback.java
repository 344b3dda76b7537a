package com.epson.moverio.system;

import android.util.Log;

/**
 * The callback every HeadsetStateManager registers for itself: logs each attached-state change with
 * the product now seen.
 */
public class InitCallback implements HeadsetStateCallback
{
    public final HeadsetStateManager manager;

    public InitCallback(HeadsetStateManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onHeadsetAttached()
    {
        Log.d("HeadsetStateManager", "Headset attached: " + DeviceInfo.getProductName()
                + (manager.isSupportedProduct() ? "" : " (not supported)"));
    }

    @Override
    public void onHeadsetDetached()
    {
        Log.d("HeadsetStateManager", "Headset detached.");
    }
}
