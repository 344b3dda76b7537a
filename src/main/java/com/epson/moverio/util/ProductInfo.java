package com.epson.moverio.util;

import android.content.Context;

import com.epson.moverio.system.DeviceInfo;

/**
 * Class for getting product information.
 */
public class ProductInfo {

    public Context context = null;

    public DeviceInfo system = null;

    /**
     * Constructor.
     *
     * @param context Context to reference.
     */
    public ProductInfo(Context context) {
        this.context = context;
        this.system = new DeviceInfo(context);
    }

}
