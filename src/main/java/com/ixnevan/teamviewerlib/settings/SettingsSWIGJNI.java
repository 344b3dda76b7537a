package com.ixnevan.teamviewerlib.settings;

/**
 * Native entry points of the core's settings store (scope ordinal and key name).
 */
public class SettingsSWIGJNI
{
    public static final native String Settings_GetString(int scope, String key);
    public static final native int Settings_GetInt(int scope, String key);
}
