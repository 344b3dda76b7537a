/*
 * Tests the video stream view model and the camera toolbar presenter against SessionCore's
 * recorded state. A plain fragment, added to a bare activity in setUp, serves as owner for both
 * and supplies a context. Frames count in the core only while the stream state allows it. Core
 * events for pause, resume and picture requests are applied after the looper idles. A picture
 * request is answered by the next pushed frame. The toolbar test runs each item's action and then
 * reads both the core value and the item's on state.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import nativecore.session.SessionCore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresenterRulesTest
{
    /**
     * The fragment must be attached before the view models are created, and its context locates
     * the Pictures folder.
     */
    private final Fragment owner = new Fragment();

    @Before
    public void setUp()
    {
        // The reset puts the frame counters and flags back to their starting values before each
        // test.
        SessionCore.reset();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(owner, "owner").commitNow();
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void framesStreamOnlyWhileRunningAndAPictureAnswersTheRequest()
    {
        VideoStreamViewModel stream = ServiceLocator.instance.factory().videoStreamViewModel(owner, 5);
        // The frame is 4 × 2 pixels, so its length is 8 ints.
        int[] frame = new int[4 * 2];
        stream.pushFrame(frame, frame.length, 4, 2);
        assertEquals(1, SessionCore.frames);
        assertEquals(4, SessionCore.frameWidth);
        // A background state is passed to the core as its value, and it stops counting: the next
        // push leaves frames at 1.
        stream.setStreamState(StreamState.StreamStopped_AppInBackground);
        assertEquals(StreamState.StreamStopped_AppInBackground.getValue(), SessionCore.appState);
        stream.pushFrame(frame, frame.length, 4, 2);
        assertEquals(1, SessionCore.frames);
        stream.setStreamState(StreamState.StreamRunning);
        // The pause is applied only after the looper idles, when the stream state reads
        // StreamPaused.
        SessionCore.pauseVideo.fire();
        idle();
        assertEquals(StreamState.StreamPaused, stream.getStreamState());
        SessionCore.resumeVideo.fire();
        // Resume and the picture request are both posted. After the idle, the next pushed frame
        // counts as frame 2, answers with Success and writes one file under Pictures.
        SessionCore.takePictureRequest.fire();
        idle();
        stream.pushFrame(frame, frame.length, 4, 2);
        assertEquals(2, SessionCore.frames);
        assertEquals(Integer.valueOf(TakePictureResponse.Success.getValue()), SessionCore.takePictureResponse);
        assertTrue(SessionCore.snapshotTaken);
        File pictures = new File(owner.requireContext().getExternalFilesDir(null), "Pictures");
        assertEquals(1, pictures.list().length);
    }

    @Test
    public void toolbarActionsChangeTheCoreAndShowItsState()
    {
        CamViewPresenter toolbar = ServiceLocator.instance.factory().createCamViewPresenter(owner, 5);
        // A one-element array lets the anonymous listener record the HD flag it receives.
        boolean[] hd = new boolean[1];
        toolbar.setListener(new CamViewPresenter.Listener()
        {
            public void onUpdateRecordingRequested() { }
            public void onPauseRecordingRequested() { }
            public void onStopRequested() { }
            public void onHdToggled(boolean hdActive) { hd[0] = hdActive; }
            public void onPauseRequested() { }
        });
        toolbar.flashlightItem.action.run();
        idle();
        assertTrue(SessionCore.flashlight.get());
        assertTrue(toolbar.flashlightItem.isOn());
        toolbar.micItem.action.run();
        idle();
        assertTrue(SessionCore.micMuted.get());
        assertTrue(toolbar.micItem.isOn());
        // Zoom steps up by one per action until it reaches MAX_ZOOM_LEVEL, and one more action
        // wraps it back to 0.
        for (int i = 0; i < CamViewPresenter.MAX_ZOOM_LEVEL; i++)
        {
            toolbar.zoomItem.action.run();
            idle();
        }
        assertEquals(CamViewPresenter.MAX_ZOOM_LEVEL, (int) SessionCore.zoom.get());
        toolbar.zoomItem.action.run();
        idle();
        assertEquals(0, (int) SessionCore.zoom.get());
        // The HD action only notifies the listener with true. The item turns on only once
        // onHdChanged(true) reports it.
        toolbar.hdItem.action.run();
        assertTrue(hd[0]);
        assertFalse(toolbar.hdItem.isOn());
        toolbar.onHdChanged(true);
        assertTrue(toolbar.hdItem.isOn());
    }
}
