/*
 * Robolectric tests that open PilotLiteSessionActivity on a chosen SessionCore view and check what
 * reaches the screen and what goes back to the core. They cover the waiting room giving way to the
 * presenter with a foreground-service notification until the session ends, the presenter's
 * flashlight and recording-request answer, and the participant panel and chat preview. setUp
 * resets SessionCore before each test, and open sets the view before the activity is built. shown
 * and settle drain the main looper and every nested fragment manager, so each assertion sees
 * committed fragments.
 */
package com.ixnevan.pilotlitesessionlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import com.ixnevan.arappscommonlib.service.SessionForegroundService;
import com.ixnevan.pilot.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.core.FeatureState;
import app.core.ParticipantListFragment;
import app.core.PresenterCamViewFragment;
import app.core.PresenterFragment;
import app.core.PresenterContainerFragment;
import app.core.SessionViewModelFactory;
import app.core.SessionViewModelSource;
import app.core.VoiceCommandHelper;
import app.core.WaitingRoomFragment;
import nativecore.session.SessionCore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionWindowTest
{
    private Application app;

    @Before
    public void setUp()
    {
        app = RuntimeEnvironment.getApplication();
        // SessionCore is reached through static members, so its state is reset before each test.
        SessionCore.reset();
        // The scene view renders each frame; frames stay paused so the looper can go idle.
        ShadowChoreographer.setPaused(true);
        // Granted before any activity is built, so they are held from the activity's first
        // lifecycle call.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.BLUETOOTH_CONNECT);
        FeatureState.Companion.init(app.getSharedPreferences("features", 0));
        SessionViewModelSource.INSTANCE.register(new SessionViewModelFactory(new VoiceCommandHelper()));
    }

    /**
     * Sets the view before the activity exists, then runs create, start and resume through
     * setup(); the session id 7 is what the first test later expects in SessionCore.left.
     */
    private ActivityController<PilotLiteSessionActivity> open(int view)
    {
        SessionCore.view.set(view);
        Intent intent = new Intent(app, PilotLiteSessionActivity.class).putExtra("EXTRA_SESSION_ID", 7).putExtra("EXTRA_ALLOW_LOCAL_MARKERS", true);
        return Robolectric.buildActivity(PilotLiteSessionActivity.class, intent).setup();
    }

    private static Fragment shown(PilotLiteSessionActivity activity)
    {
        // Four rounds, so work posted or committed by a fragment added in one round still runs in
        // a later one; the result is whatever fragment_container holds afterwards, or null.
        for (int i = 0; i < 4; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            settle(activity.getSupportFragmentManager());
        }
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs the pending fragment transactions of the manager and its fragments' children. */
    private static void settle(FragmentManager manager)
    {
        manager.executePendingTransactions();
        // The parent's transactions run first, so fragments it has just added are in
        // getFragments() and their child managers are settled too, at any depth.
        for (Fragment fragment : manager.getFragments())
        {
            settle(fragment.getChildFragmentManager());
        }
    }

    @Test
    public void waitingRoomThenPresenterWithNotificationUntilTheRemoteEnds()
    {
        ActivityController<PilotLiteSessionActivity> controller = open(SessionCore.WAITING_ROOM);
        PilotLiteSessionActivity activity = controller.get();
        assertTrue(shown(activity) instanceof WaitingRoomFragment);

        // Changing the view on a running activity checks that the activity follows the core's view
        // after creation, not only at it.
        SessionCore.view.set(SessionCore.PRESENTER);
        assertTrue(shown(activity) instanceof PresenterContainerFragment);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(SessionForegroundService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records started services, so the service is built from the captured
        // intent and taken through onCreate and onStartCommand (flags 0, start id 1) to check its
        // foreground notification.
        SessionForegroundService running = Robolectric.buildService(SessionForegroundService.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(running).getLastForegroundNotification());

        SessionCore.endSession();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // After destroy, SessionCore.left must hold the id 7 from open exactly once.
        assertEquals(Collections.singletonList(7), SessionCore.left);
    }

    @Test
    public void presenterToolbarsReachTheCoreAndTheRecordingRequestIsAnswered()
    {
        ActivityController<PilotLiteSessionActivity> controller = open(SessionCore.PRESENTER);
        PresenterContainerFragment container = (PresenterContainerFragment) shown(controller.get());
        // The cam view is found through the container's child manager, not the activity's.
        PresenterCamViewFragment camView = (PresenterCamViewFragment) container.getChildFragmentManager().findFragmentById(R.id.presenterContainer);
        assertTrue(camView.cameraPresenter instanceof PresenterFragment);
        // The toolbar action is run directly and the looper idled, then both the core's flag and
        // the item's own state must show the light on.
        camView.camViewPresenter.flashlightItem.action.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SessionCore.flashlight.get());
        assertTrue(camView.camViewPresenter.flashlightItem.isOn());

        nativecore.RemoteSide.recordingRequest();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.recording_request_accept), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(R.string.recording_request_decline), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Frames are paused: one frame lifts the dialog window's layout barrier that holds the button's messages.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        assertEquals(Boolean.TRUE, SessionCore.recordingAnswer);
    }

    @Test
    public void remoteToolbarOpensTheParticipantsAndTheChatPreviewShowsTheMessages()
    {
        PilotLiteSessionActivity activity = open(SessionCore.PRESENTER).get();
        PresenterContainerFragment container = (PresenterContainerFragment) shown(activity);
        PresenterCamViewFragment camView = (PresenterCamViewFragment) container.getChildFragmentManager().findFragmentById(R.id.presenterContainer);
        // The first argument, 7, equals the session id given in open.
        nativecore.RemoteSide.chatMessage(7, 2, "Erika Expert", "Please open the cover");
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        assertTrue(com.ixnevan.pilot.lite.Launch.clickComposeText(camView.requireView(), app.getString(R.string.participants_title)));
        // Called for its side effect of settling transactions; the panel sits in the cam view's
        // child manager, not in fragment_container.
        shown(activity);
        Fragment panel = camView.getChildFragmentManager().findFragmentById(R.id.session_container);
        assertTrue(panel instanceof ParticipantListFragment);
        panel.requireView().findViewById(R.id.fullParticipantListDismiss).performClick();
        shown(activity);
        // Dismissing must remove the panel, leaving session_container empty.
        assertNull(camView.getChildFragmentManager().findFragmentById(R.id.session_container));

        // The message sent before the panel opened must still show in the preview after it closed.
        TextView preview = camView.requireView().findViewById(R.id.chat_preview);
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertTrue(preview.getText().toString().contains("Please open the cover"));
    }
}
