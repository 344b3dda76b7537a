/*
 * Drives the incoming-session screen under Robolectric. The helper triggers a request through
 * RemoteSide and checks that the started intent targets IncomingCallActivity and carries the
 * request id. It then builds the screen from that intent and checks the name, the hidden label and
 * the focus on accept. The single test runs the helper three times and leaves the screen by
 * accept, by decline and by a cancel sent from the remote side. The main looper is idled after
 * each RemoteSide call and click, because the start or finish only appears once queued work has
 * run.
 */
package com.ixnevan.pilot.lite.incomingsession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotlitesessionlib.activity.PilotLiteSessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import nativecore.RemoteSide;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallActivityTest
{
    /**
     * Shadow of the one test application. getNextStartedActivity takes an intent off its queue, so
     * each read consumes one start, and a read with nothing started yields null.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /** The remote side requests a session: the screen it opens, with the caller's name. */
    private IncomingCallActivity incoming(String name)
    {
        // The glasses are worked with their controller keys, not by touch.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        int id = RemoteSide.incomingSession(name, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = app.getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), intent.getComponent().getClassName());
        // The id returned by the request must match the extra, whose default here is 0.
        assertEquals(id, intent.getIntExtra("EXTRA_REQUEST_ID", 0));
        // setup() runs the lifecycle through resume, so the screen is fully shown before its views
        // are read.
        ActivityController<IncomingCallActivity> screen = Robolectric.buildActivity(IncomingCallActivity.class, intent).setup();
        IncomingCallActivity activity = screen.get();
        assertEquals(name, ((TextView) activity.findViewById(R.id.displayName)).getText().toString());
        // Unpaid: no button labels.
        assertEquals(View.GONE, activity.findViewById(R.id.accept_text).getVisibility());
        // Each start focuses accept (here, where views of no window count as touched, on coming back).
        screen.pause().stop().restart().start().resume();
        assertTrue(activity.findViewById(R.id.accept).isFocused());
        return activity;
    }

    @Test
    public void acceptOpensTheSessionDeclineAndCancelCloseTheScreen()
    {
        IncomingCallActivity accepted = incoming("Anna Expert");
        accepted.findViewById(R.id.accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(accepted.isFinishing());
        assertEquals(PilotLiteSessionActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        IncomingCallActivity declined = incoming("Ben Expert");
        declined.findViewById(R.id.decline).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(declined.isFinishing());
        // Declining starts nothing, and the helper's own read already emptied the queue, so null
        // is expected.
        assertNull(app.getNextStartedActivity());

        IncomingCallActivity canceled = incoming("Cleo Expert");
        assertFalse(canceled.isFinishing());
        // The cancel uses the id read back from this screen's own intent, so it targets exactly
        // this request.
        RemoteSide.cancelIncomingSession(canceled.getIntent().getIntExtra("EXTRA_REQUEST_ID", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(canceled.isFinishing());
    }
}
