package com.epson.moverio.util;

import android.content.Context;

import com.epson.moverio.system.DeviceInfo;

/**
 * Class for getting SDK information.
 */
public class SdkInfo {


    public Context context = null;


    /**
     * Object that gets device information.
     */
    public DeviceInfo system = null;

    /**
     * Constructor.
     *
     * @param context Context to reference.
     */
    public SdkInfo(Context context) {
        this.context = context;
        this.system = new DeviceInfo(context);
    }
    /**
     * Get SDK version information.
     *
     * @return SDK version information
     */
    public String getSdkVersion() {
        // Fixed in code; getSdkName builds on this value, so changing it changes the name too.
        return "1.2.1";
    }

    /**
     * Get SDK name.
     *
     * @return SDK name
     */
    public String getSdkName() {
        String name = "BasicFunctionSDK";
        // Gives "BasicFunctionSDK_1.2.1" for the version above.
        return String.format("%s_%s", name, getSdkVersion());
    }

}
