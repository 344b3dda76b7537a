/*
 * Opens a session activity with glasses attached and checks that camera frames reach the
 * presenter's scene. Frames stop once the glasses are detached. When camera and microphone are
 * granted only after the start, accepting the dialog and the permission request still starts the
 * camera and keeps the session. Frames are driven by a paused Choreographer that the test advances
 * by hand.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotlitesessionlib.activity.PilotLiteSessionActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;

import glasses.Glasses;
import nativecore.session.SessionCore;

/** With glasses attached the glasses presenter starts their camera; its frames reach the scene until the glasses are detached. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlassesCameraPathTest
{
    private ActivityController<PilotLiteSessionActivity> controller;

    /**
     * Clears the scene's frame flag, then advances one frame delay and sleeps 50 ms per round, at
     * most 20 rounds, until a frame sets the flag again.
     */
    private static boolean framesArrive(SceneDirector scene) throws InterruptedException
    {
        scene.frameReady = false;
        for (int i = 0; i < 20 && !scene.frameReady; i++)
        {
            // Frames are paused: each frame lifts the layout barrier that holds the main thread's posts.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            Thread.sleep(50);
        }
        return scene.frameReady;
    }

    /** Opens session 7 with the BT-35E attached and the given permissions granted; returns its glasses' scene. */
    private SceneDirector openSession(String... granted) throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        // Resets glasses and session-core state, so each test starts with no device and no session
        // leftovers from earlier tests in the JVM.
        Glasses.reset();
        SessionCore.reset();
        SessionCore.view.set(SessionCore.PRESENTER);
        // With the Choreographer paused, frames move only through idleFor calls with the frame
        // delay, which keeps frame delivery in the test's control.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(granted);
        // Attached before the activity is built, so the presenter starts the glasses camera.
        Glasses.attach("BT-35E");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(app, PilotLiteSessionActivity.class).putExtra("EXTRA_SESSION_ID", 7);
        controller = Robolectric.buildActivity(PilotLiteSessionActivity.class, intent).setup();
        // Four frame steps let the activity lay out and create its fragments before they are
        // looked up.
        for (int i = 0; i < 4; i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
        Fragment container = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The presenter fragment sits inside the child fragment manager of the container fragment,
        // not in the activity's own manager.
        PresenterCamViewFragment camView = (PresenterCamViewFragment) container.getChildFragmentManager().findFragmentById(R.id.presenterContainer);
        PresenterFragment2 presenter = (PresenterFragment2) camView.cameraPresenter;
        // Asks the factory for session 7's presenter view model and returns its scene director.
        return (SceneDirector) ServiceLocator.instance.factory().presenterViewModel(presenter, 7, false, app, (x, y) -> null).getSceneDirector();
    }

    @Test
    public void glassesFramesReachThePresenter() throws Exception
    {
        SceneDirector scene = openSession(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT);
        assertTrue(framesArrive(scene));

        Glasses.detach();
        // The first call after detaching drains frames already in flight. The second must then see
        // no frame.
        framesArrive(scene);
        assertFalse(framesArrive(scene));
    }

    @Test
    public void grantingCameraAndMicrophoneStartsTheCameraAndKeepsTheSession() throws Exception
    {
        // Opens the session without camera or microphone granted, so a permission dialog appears.
        SceneDirector scene = openSession(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Grants every requested permission and reports the result to the activity, as the system
        // would.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(framesArrive(scene));
        // An empty list of left sessions shows the late grant did not end the session.
        assertTrue(SessionCore.left.isEmpty());
    }

    /** Paused, its scene views stop asking for frames (the main thread's frames outlive the test). */
    @After
    public void pause()
    {
        // Pauses the activity so its scene views stop requesting frames after the test ends.
        controller.pause();
    }
}
