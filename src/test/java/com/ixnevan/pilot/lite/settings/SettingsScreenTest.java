package com.ixnevan.pilot.lite.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotcommonlib.activity.WebViewActivity;

import nativecore.Core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen lists its preferences and each entry does its job. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest
{
    @Test
    public void preferencesShowTheirTextsAndOpenWhatTheyShould()
    {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The pattern allows a lead group of one to three digits, followed by groups of three,
        // each after one space.
        assertTrue(fragment.findPreference("pref_own_id").getSummary().toString().matches("\\d{1,3}( \\d{3})*"));
        assertTrue(fragment.findPreference("pref_version").getSummary().toString().startsWith("15.45.253"));

        fragment.findPreference("KEY_MICROPHONE_DEFAULT_STATE").performClick();
        // The preference writes straight into the static Core field, which is read without idling
        // any looper.
        assertTrue(Core.micInitiallyMuted);

        fragment.findPreference("pref_send_logs").performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // Only the first recipient in EXTRA_EMAIL is compared, against the string resource.
        assertEquals(activity.getString(R.string.crash_report_email_recipient), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        fragment.findPreference("pref_website").performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.pref_website_url), web.getStringExtra("url"));

        fragment.findPreference("pref_copyright").performClick();
        assertEquals(CopyrightActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        fragment.findPreference("pref_version").performClick();
        // The version dialog is the latest one shown, and its text must contain the same version
        // as the summary.
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.version_text);
        assertTrue(version.getText().toString().contains("15.45.253"));
    }
}
