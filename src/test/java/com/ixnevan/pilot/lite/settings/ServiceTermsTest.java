/*
 * Checks the first start. Once focused, the main screen asks for the terms screen for a result.
 * Back does not dismiss that screen, and the accept button closes it. A second main screen built
 * afterwards asks for nothing, because the acceptance holds across activities in the same test.
 */
package com.ixnevan.pilot.lite.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilot.lite.main.MainActivity;
import com.ixnevan.pilotcommonlib.activity.ServiceTermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The service terms on the first start. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTermsTest
{
    @Test
    public void firstStartAsksForTheTermsAndLaterStartsDoNot()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        Intent terms = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ServiceTermsActivity.class.getName(), terms.getComponent().getClassName());

        ServiceTermsActivity screen = Robolectric.buildActivity(ServiceTermsActivity.class, terms).setup().get();
        // Back goes through the dispatcher, as the system would send it, and the screen must stay
        // open.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.service_terms_accept).performClick();
        assertTrue(screen.isFinishing());
        // The result is returned to the first screen to complete the flow before the second
        // activity is built.
        shadowOf(main).receiveResult(terms, Activity.RESULT_OK, null);

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        assertNull(shadowOf(second).getNextStartedActivityForResult());
    }
}
