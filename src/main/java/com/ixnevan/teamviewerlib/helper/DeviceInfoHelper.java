/*
 * Gathers device identity data: brand and model strings for device-type checks, a serial number
 * whose source depends on manufacturer, signing hash and API level, and a check of the app's
 * signing hash against a fixed value. getDeviceSerial picks among the serial sources: a system
 * property read by reflection, a getprop shell call, or Build.getSerial and Build.SERIAL.
 */
package com.ixnevan.teamviewerlib.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;

import app.core.PermissionUtils;
import app.core.SignatureHelper;

public final class DeviceInfoHelper
{
    public final static SignatureHelper signatureHelper = new SignatureHelper();

    public static boolean hasSerialPermission(Context context)
    {
        // True only on API levels 26 through 28. Every other level, and 26-28 without the permission,
        // gets the plain Build.SERIAL path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.P &&
                PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    @SuppressLint("HardwareIds")
    public static String getJuniperSerial()
    {
        String ser;
        Process process = null;
        try
        {
            // Runs getprop as a child process and keeps only the first line of its output; with no
            // output readLine gives null, which is returned as is.
            process = Runtime.getRuntime().exec("getprop ro.juniper.unitserial");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())))
            {
                ser = reader.readLine();
            }
        }
        catch (Exception e)
        {
            ser = Build.SERIAL;
        }
        finally
        {
            // The process is destroyed on both paths; it is still null here if exec threw.
            if (process != null)
            {
                process.destroy();
            }
        }

        return ser;
    }

    public static String getRilSerial(String defaultValue)
    {
        try
        {
            String deviceSerial;
            // SystemProperties is reached by reflection; get is static, so the class passed as
            // receiver is ignored, and defaultValue is handed over as the property's fallback.
            @SuppressLint("PrivateApi") Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method get = systemPropertiesClass.getMethod("get", String.class, String.class);
            deviceSerial = (String) get.invoke(systemPropertiesClass, "ril.serialnumber", defaultValue);

            // A value equal to this literal, or any reflection failure, ends in defaultValue; any
            // other result, even an empty one, is returned.
            if (!"00000000000".equals(deviceSerial))
            {
                return deviceSerial;
            }
        } catch (Exception ignore)
        {
        }

        return defaultValue;
    }

    @Nullable
    public static String getDeviceBrand()
    {
        // Falls back from MANUFACTURER to BRAND and returns null, not an empty string, when both
        // are empty.
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer))
        {
            manufacturer = Build.BRAND;
            if (TextUtils.isEmpty(manufacturer))
            {
                manufacturer = null;
            }
        }

        return manufacturer;
    }

    public static String getModel()
    {
        return Build.MODEL;
    }

    public static boolean isSurfaceDuo()
    {
        // equalsIgnoreCase on a null brand is false, so the model is only lowercased once the
        // brand matches.
        return "microsoft".equalsIgnoreCase(getDeviceBrand()) &&
                getModel().toLowerCase(Locale.US).contains("surface duo");
    }

    public static boolean isCopilot2Device()
    {
        return "qti".equalsIgnoreCase(getDeviceBrand()) &&
                getModel().toLowerCase(Locale.US).contains("copilot2");
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber(Context context)
    {
        if (hasSerialPermission(context))
        {
            return Build.getSerial();
        } else
        {
            return Build.SERIAL;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceSerial(Context context)
    {
        // Order matters: this exact, case-sensitive manufacturer check wins over the signing-hash
        // check, which wins over the generic serial path.
        if ("samsung".equals(Build.MANUFACTURER))
        {
            return getRilSerial(Build.SERIAL);
        }

        if ("AD71F412F4D91BBD8B176ADCC6940A3FAB6A10C343CE098866FB4D4348D6ECC1".equals(
                new SignatureHelper().getHash(context.getPackageManager())))
        {
            return getJuniperSerial();
        }

        return getSerialNumber(context);
    }
    public static boolean isKnownSigner(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        return "34DF0E7A9F1CF1892E45C056B4973CD81CCF148A4050D11AEA4AC5A65F900A42"
                .equals(new SignatureHelper().getHash(packageManager));
    }
}
