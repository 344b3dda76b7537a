package com.ixnevan.pilotlitesessionlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.ixnevan.arappscommonlib.service.SessionForegroundService;
import com.ixnevan.pilot.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.core.PresenterContainerFragment;
import app.core.WaitingRoomFragment;
import nativecore.session.SessionCore;

@RunWith(RobolectricTestRunner.class)
public class SessionWindowTest
{
    private Application app;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        SessionCore.reset();
    }

    private ActivityController<PilotLiteSessionActivity> open(int view)
    {
        SessionCore.view.set(view);
        Intent intent = new Intent(app, PilotLiteSessionActivity.class).putExtra("EXTRA_SESSION_ID", 7).putExtra("EXTRA_ALLOW_LOCAL_MARKERS", true);
        return Robolectric.buildActivity(PilotLiteSessionActivity.class, intent).setup();
    }

    private static Fragment shown(PilotLiteSessionActivity activity)
    {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void waitingRoomThenPresenterWithNotificationUntilTheRemoteEnds()
    {
        ActivityController<PilotLiteSessionActivity> controller = open(SessionCore.WAITING_ROOM);
        PilotLiteSessionActivity activity = controller.get();
        assertTrue(shown(activity) instanceof WaitingRoomFragment);

        SessionCore.view.set(SessionCore.PRESENTER);
        assertTrue(shown(activity) instanceof PresenterContainerFragment);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SessionForegroundService.class.getName(), service.getComponent().getClassName());
        SessionForegroundService running = Robolectric.buildService(SessionForegroundService.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(running).getLastForegroundNotification());

        SessionCore.endSession();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertEquals(Collections.singletonList(7), SessionCore.left);
    }

    @Test
    public void presenterToolbarsReachTheCoreAndTheRecordingRequestIsAnswered()
    {
        ActivityController<PilotLiteSessionActivity> controller = open(SessionCore.PRESENTER);
        shown(controller.get());
        Button flashlight = find(controller.get().getWindow().getDecorView(), app.getString(R.string.toolbar_state_off, app.getString(R.string.toolbar_flashlight)));
        flashlight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SessionCore.flashlight.get());

        SessionCore.recordingRequest.fire();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Boolean.TRUE, SessionCore.recordingAnswer);
    }

    private static Button find(View view, String text)
    {
        if (view instanceof Button && text.contentEquals(((Button) view).getText()))
        {
            return (Button) view;
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
