/*
 * Builds the session activity the way the app does, with no glasses attached, and digs out the
 * phone-camera presenter. phonePresenter resets SessionCore and grants camera and audio
 * permissions. It then settles nested fragment transactions until the presenter exists;
 * MarkingSceneTest reuses it. The test takes the presenter view model's scene director and walks
 * it through initialize, size, camera, resume, one frame and stop by hand. It then waits for
 * SessionCore to count a frame from the video stream.
 */
package app.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotlitesessionlib.activity.PilotLiteSessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import nativecore.session.SessionCore;

/** Without glasses the presenter shows the phone camera's scene, whose grabbed frames reach the video stream. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneCameraPathTest
{
    /**
     * Idles the looper, commits pending transactions and recurses into each child fragment
     * manager, so fragments added at any depth get committed. Work that creates further fragments
     * may need another call.
     */
    private static void settle(FragmentManager manager)
    {
        shadowOf(Looper.getMainLooper()).idle();
        manager.executePendingTransactions();
        for (Fragment fragment : manager.getFragments())
        {
            settle(fragment.getChildFragmentManager());
        }
    }

    /** The presenter the session window of session 7 shows with no glasses attached, as the app creates it. */
    static PresenterFragment phonePresenter()
    {
        Application app = RuntimeEnvironment.getApplication();
        // The reset gives a fresh core, with the frame count back at 0, before the view is set to
        // the presenter.
        SessionCore.reset();
        SessionCore.view.set(SessionCore.PRESENTER);
        // With the choreographer paused, frames run only when the test idles for a frame delay.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        FeatureState.Companion.init(app.getSharedPreferences("features", 0));
        SessionViewModelSource.INSTANCE.register(new SessionViewModelFactory(new VoiceCommandHelper()));
        Intent intent = new Intent(app, PilotLiteSessionActivity.class).putExtra("EXTRA_SESSION_ID", 7);
        PilotLiteSessionActivity activity = Robolectric.buildActivity(PilotLiteSessionActivity.class, intent).setup().get();
        // Four settling passes let fragments that are added by other fragments' creation appear
        // level by level.
        for (int i = 0; i < 4; i++)
        {
            settle(activity.getSupportFragmentManager());
        }
        Fragment container = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The camera view sits as a child of fragment_container, in its presenterContainer slot.
        PresenterCamViewFragment camView = (PresenterCamViewFragment) container.getChildFragmentManager().findFragmentById(R.id.presenterContainer);
        return (PresenterFragment) camView.cameraPresenter;
    }

    @Test
    public void cameraFramesReachTheVideoStream() throws InterruptedException
    {
        Application app = RuntimeEnvironment.getApplication();
        PresenterFragment presenter = phonePresenter();
        // Asks the factory for the presenter view model of session 7 and takes its scene director.
        // The test requires the camera-backed kind.
        SceneRenderer scene = ServiceLocator.instance.factory().presenterViewModel(presenter, 7, false, app, (x, y) -> null).getSceneDirector();
        assertTrue(scene instanceof CameraSceneDirector);

        // One frame as the scene view renders it once its surface exists (Robolectric's has none).
        scene.initialize(app);
        // The steps are called in the order a surface would drive them: initialize, size, camera.
        scene.onRenderSizeChanged(1280, 720);
        scene.reconnectCamera(app);
        // Frames are paused: one frame lifts the layout barrier that holds the camera's binding.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        assertTrue(((CameraSceneDirector) scene).getReadyState().getValue());
        // shouldRender is checked only after the frame, because the ready state has to be reached
        // first.
        assertTrue(scene.shouldRender());
        scene.resume();
        scene.drawFrame();
        scene.stop();
        // Frames reach the core off the main thread, so the loop polls up to 40 × 50 ms = 2 s and
        // stops as soon as one is counted.
        for (int i = 0; i < 40 && SessionCore.frames == 0; i++)
        {
            Thread.sleep(50);
        }
        assertTrue(SessionCore.frames > 0);
    }
}
