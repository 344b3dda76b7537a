/*
 * Opens the settings screen, clicks the rating preference, sets the stars in the dialog and
 * submits. It then inspects the one intent that was started, with one test on each side of the
 * threshold.
 */
package com.ixnevan.pilot.lite.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import androidx.preference.PreferenceFragmentCompat;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotcommonlib.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rating rule: below 3.5 the feedback screen, otherwise the store page. */
@RunWith(RobolectricTestRunner.class)
public class RatingRuleTest
{
    /**
     * A fresh SettingsActivity is built on each call, so the started-activity queue holds only the
     * intent caused by this submit.
     */
    private Intent rate(float stars)
    {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        fragment.findPreference("pref_rating").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.submit_button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void lowRatingOpensFeedbackWithTheRating()
    {
        Intent intent = rate(2.5f);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The rating travels as an int: 2.5 stars arrive as 2, so it is not rounded up.
        assertEquals(2, intent.getIntExtra("RatingValue", 0));
    }

    @Test
    public void ratingOfThreeAndAHalfOrMoreOpensTheStorePage()
    {
        // Exactly 3.5 takes the store branch, so the threshold is inclusive.
        Intent intent = rate(3.5f);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.ixnevan.pilot.lite", intent.getDataString());
    }
}
