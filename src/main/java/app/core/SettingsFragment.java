package app.core;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.ixnevan.pilot.lite.R;

/**
 * The settings screen: the preferences of res/xml/preferences.xml, stored in the default shared
 * preferences (where the application listens for the microphone default).
 */
public final class SettingsFragment extends PreferenceFragmentCompat
{
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
