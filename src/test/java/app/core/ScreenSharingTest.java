/*
 * Tests screen sharing for one session through the screen-sharing trigger view model, the sharing
 * fragment and the presenter container. The first test starts sharing and sends synthetic touches
 * to the fragment's GL view. It then reads what the core recorded for that session: normalised
 * stroke points, pans and zooms. The second test starts and stops sharing twice. It checks that
 * the container's visible presenterContainer child switches to the sharing fragment and back each
 * time. Touches are built by send, which advances a shared event clock.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import nativecore.RemoteSide;
import nativecore.files.ShadowScreenSharing;
import nativecore.session.SessionCore;

/**
 * The expert's shared screen: a one-finger stroke reaches the core as normalised points, two
 * fingers pan and a pinch zooms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenSharingTest
{
    /**
     * The same session id is used for the RemoteSide events, the view models and the recorded
     * sharing data.
     */
    private static final int SESSION = 8;

    @Test
    public void strokesPanAndZoomOnTheSharedScreenReachTheCore()
    {
        SessionViewModelSource.INSTANCE.register(new SessionViewModelFactory(new VoiceCommandHelper()));
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        IScreenSharingTriggerViewModel trigger = SessionViewModels.getScreenSharingTriggerViewModel(SESSION);
        RemoteSide.screenSharingStarted(SESSION, true);
        assertTrue(trigger.isScreenSharingActive().getValue());
        ScreenSharingFragment fragment = ScreenSharingFragment.Companion.newInstance(SESSION, false, true, false, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View gl = fragment.requireView().findViewById(com.ixnevan.pilot.lite.R.id.openGLViewContainer);
        // Touches go to the container's first child, which the stroke checks divide by for width
        // and height.
        gl = ((android.view.ViewGroup) gl).getChildAt(0);

        send(gl, MotionEvent.ACTION_DOWN, 40, 40);
        send(gl, MotionEvent.ACTION_MOVE, 80, 80);
        send(gl, MotionEvent.ACTION_MOVE, 120, 120);
        send(gl, MotionEvent.ACTION_UP, 120, 120);
        ShadowScreenSharing.Sharing sharing = ShadowScreenSharing.of(SESSION);
        List<double[]> stroke = sharing.strokes.get(0);
        // Strokes are normalised by view size. The first x is 40 / width and the last y is 120 /
        // height.
        assertEquals(40.0 / gl.getWidth(), stroke.get(0)[0], 1e-6);
        assertEquals(120.0 / gl.getHeight(), stroke.get(stroke.size() - 1)[1], 1e-6);

        send(gl, MotionEvent.ACTION_DOWN, 60, 200);
        // The second finger goes down as pointer index 1, which is encoded into the action by
        // shifting the index by ACTION_POINTER_INDEX_SHIFT.
        send(gl, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 200, 260, 200);
        // Both fingers move 60 down together, which is a pan. The next move spreads them from 200
        // apart to 300 apart, which is a pinch.
        send(gl, MotionEvent.ACTION_MOVE, 60, 260, 260, 260);
        send(gl, MotionEvent.ACTION_MOVE, 10, 260, 310, 260);
        assertFalse(sharing.pans.isEmpty());
        assertFalse(sharing.zooms.isEmpty());

        RemoteSide.screenSharingStopped(SESSION);
        assertFalse(trigger.isScreenSharingActive().getValue());
    }

    @Test
    public void sharingSwitchesThePresenterContainerToTheSharedScreenAndBack()
    {
        Application app = RuntimeEnvironment.getApplication();
        SessionCore.reset();
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        FeatureState.Companion.init(app.getSharedPreferences("features", 0));
        SessionViewModelSource.INSTANCE.register(new SessionViewModelFactory(new VoiceCommandHelper()));
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        PresenterContainerFragment container = PresenterContainerFragment.Companion.newInstance(SESSION, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        // Two rounds check that the switch back to the camera view works more than once.
        for (int round = 0; round < 2; round++)
        {
            assertTrue(shown(container) instanceof PresenterCamViewFragment);
            RemoteSide.screenSharingStarted(SESSION, true);
            assertTrue(shown(container) instanceof ScreenSharingFragment);
            RemoteSide.screenSharingStopped(SESSION);
        }
        assertTrue(shown(container) instanceof PresenterCamViewFragment);
    }

    /** The child of the container's presenterContainer that is not hidden, once pending work has run. */
    private static androidx.fragment.app.Fragment shown(PresenterContainerFragment container)
    {
        // Idles the looper and runs pending child transactions first, so the hidden state reflects
        // the latest sharing event.
        shadowOf(Looper.getMainLooper()).idle();
        container.getChildFragmentManager().executePendingTransactions();
        for (androidx.fragment.app.Fragment child : container.getChildFragmentManager().getFragments())
        {
            if (!child.isHidden() && child.getId() == com.ixnevan.pilot.lite.R.id.presenterContainer)
            {
                return child;
            }
        }
        return null;
    }

    /**
     * Event time is static and goes up by 20 ms per event, so successive events have increasing
     * timestamps.
     */
    private static long time;

    private static void send(View view, int action, float... xy)
    {
        // The arguments come as x, y pairs, one pair per pointer, with pointer ids 0, 1 and so on.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++)
        {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 20;
        // The down time is 0 and the x and y precision are 1. The meta state, button state,
        // device, edge flags, source and flags are all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
