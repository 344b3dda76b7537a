package nativecore;

import com.ixnevan.teamviewerlib.settings.SettingsSWIGJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the core's settings store: answers from Core's settings (change them with
 * Core.setSetting, which tells the app's listeners).
 */
@Implements(SettingsSWIGJNI.class)
public class ShadowSettingsSWIGJNI
{
    @Implementation
    protected static String Settings_GetString(int scope, String key)
    {
        return Core.getSetting(key);
    }

    @Implementation
    protected static int Settings_GetInt(int scope, String key)
    {
        String value = Core.getSetting(key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
