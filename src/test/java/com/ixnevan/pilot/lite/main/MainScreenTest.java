/*
 * Builds the main screen once, after accepting the terms, and checks a series of features in turn.
 * These are the displayed client id, copying it by tap, sharing it through a chooser, a network
 * status pushed from RemoteSide, the camera-permission snackbar and the settings button. Each
 * started intent is read from the activity shadow right after its click, since the queue gives
 * intents back in start order.
 */
package com.ixnevan.pilot.lite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilot.lite.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.core.ServiceTermsProvider;
import nativecore.RemoteSide;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
    @Test
    public void mainScreenShowsCopiesSharesTheIdAndShowsStatusAndReminder()
    {
        Application app = RuntimeEnvironment.getApplication();
        ServiceTermsProvider.INSTANCE.accept(app.getFilesDir());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextView id = activity.findViewById(R.id.client_id_text);
        // The id is shown with spaces grouping the digits. Stripping them must leave exactly nine
        // digits that equal RemoteSide.clientId().
        String digits = id.getText().toString().replace(" ", "");
        assertTrue(digits.matches("\\d{9}"));
        assertEquals(String.valueOf(RemoteSide.clientId()), digits);

        id.performClick();
        assertEquals(id.getText().toString(), app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is the formatted resource, with the displayed id, spaces included, as its
        // argument.
        assertEquals(app.getString(R.string.client_id_copied, id.getText()), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT. Its text must contain the
        // unspaced digits.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(digits));

        RemoteSide.networkStatus(1, "Connecting");
        // The status update arrives through the main looper, so the looper is idled before the
        // view is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView status = activity.findViewById(R.id.status_text);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("Connecting", status.getText().toString());

        // The snackbar is found by Material's view ids and is expected to be shown already after
        // setup.
        TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.camera_permission_denied_saved), snackbar.getText().toString());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.settings_button).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
