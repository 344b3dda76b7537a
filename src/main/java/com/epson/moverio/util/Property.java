package com.epson.moverio.util;

import android.content.Context;

import com.epson.moverio.system.DeviceInfo;

import java.util.List;

/**
 * Collection of class for getting system information.
 */
public class Property {

    /**
     * The class for getting SDK information.
     */
    public static class BasicFunctionSdk {


        public Context context = null;


        public SdkInfo sdkInfo = null;
        /**
         * Constructor.
         *
         * @param context Context to reference.
         */
        public BasicFunctionSdk(Context context) {
            this.context = context;
            // The SDK name, version and product list are all read through this SdkInfo.
            this.sdkInfo = new SdkInfo(context);
        }
        /**
         * Get SDK version information.
         *
         * @return SDK version information
         */
        public String getSdkVersion() {
            return this.sdkInfo.getSdkVersion();
        }

        /**
         * Get SDK name.
         *
         * @return SDK name
         */
        public String getSdkName() {
            return this.sdkInfo.getSdkName();
        }

        /**
         * Get the list of supported products.
         *
         * @return Product list
         */
        public List<String> getSupportedProductList() {
            // Returns the list held by the DeviceInfo inside sdkInfo; no copy is made here.
            return this.sdkInfo.system.supportedProducts;
        }
    }

    /**
     * Class to get Product information.
     */
    public static class Product {

        /**
         * Property value to indicate that the product name is unknown.
         */
        public static final String PROPERTY_PRODUCT_NAME_UNKNOWN
                = "Unknown";

        /**
         * Property value to indicate a standalone model type.
        */
        public static final String PROPERTY_MODEL_TYPE_STANDALONE
                = "Standalone";
        /**
         * Property value to indicate an interface model type.
        */
        public static final String PROPERTY_MODEL_TYPE_IF
                = "Interface";

        /**
         * Property value to indicate that the model type is unknown.
        */
        public static final String PROPERTY_MODEL_TYPE_UNKNOWN
                = "Unknown";

        /**
         * Property value to indicate that the system version is unknown.
        */
        public static final String PROPERTY_SYSTEM_VERSION_UNKNOWN
                = "Unknown";

        public Context context = null;

        public ProductInfo productInfo = null;

        /**
         * Constructor.
         *
         * @param context Context to reference.
         */
        public Product(Context context) {
            this.context = context;
            // Serial number and firmware version are read from the DeviceInfo inside this object.
            this.productInfo = new ProductInfo(context);
        }

        /**
         * Return the product name of the headset.
         *
         * @return Product name, String constant. null when there is no reserved product there
         */
        public String getHeadsetProductName() {
            // getProductName must not return null here: a switch on a null String throws
            // NullPointerException.
            final String product = DeviceInfo.getProductName();
            switch (product) {
                // Only these names are passed through; any other name, including "Unknown", gives
                // null.
                case "BT-30C": // FALLTHROUGH
                case "BT-45C": // FALLTHROUGH
                case "BT-35E": // FALLTHROUGH
                case "BT-40":  // FALLTHROUGH
                case "Debug device":
                    return product;
                default:
                    return null;
            }
        }

        /**
         * Acquire serial number of the headset.
         *
         * @return Serial number, or null if it is unknown
         */
        @Deprecated
        public String getHeadsetSerialNumber() {
            String number = this.productInfo.system.getSerialNumber();
            // Calling equals on the constant makes a null number return null instead of throwing.
            // All three unknown constants hold the same text "Unknown".
            return Product.PROPERTY_PRODUCT_NAME_UNKNOWN.equals(number) ? null : number;
        }

        /**
         * Get system version of the headset.
         *
         * @return System Version, or null if it is unknown
         */
        @Deprecated
        public String getHeadsetSystemVersion() {
            String version = this.productInfo.system.getFirmwareVersion();
            // Checked against the product-name constant, which holds the same "Unknown" text as
            // PROPERTY_SYSTEM_VERSION_UNKNOWN.
            return Product.PROPERTY_PRODUCT_NAME_UNKNOWN.equals(version) ? null : version;
        }

        /**
         * Returns if you can get serial number of the headset.
         *
         * @return true if you can
         */
        @Deprecated
        public boolean isHeadsetSerialNumberAcquisitionSupported() {
            final String product = DeviceInfo.getProductName();
            switch (product) {
                // A narrower set than getHeadsetProductName: BT-30C and BT-35E are recognised
                // there but give false here.
                case "BT-45C": // FALLTHROUGH
                case "BT-40":  // FALLTHROUGH
                case "Debug device":
                    return true;
                default:
                    break;
            }
            return false;
        }

        /**
         * Get model type of the product.
         *
         * @return modeltype, or null if it is unknown
         */
        public String getModelType() {
            final String modeltype = DeviceInfo.getModelType();
            // A null model type also returns null, since equals is called on the constant.
            return Product.PROPERTY_MODEL_TYPE_UNKNOWN.equals(modeltype) ? null : modeltype;
        }

    }

}
