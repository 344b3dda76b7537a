/*
 * Drives the marking introduction fragment inside a bare activity and checks its view model
 * against each step that a MarkingInfoProvider shows. The provider is set on the fragment before
 * the fragment is attached. Time moves only when the main looper is idled, so delayed transitions
 * run at fixed points. The pointer step advances and is then reported back to the provider as
 * finished. The draw step advances and is then cancelled. Finally, a cancel-dialog event from the
 * provider opens an AlertDialog, and its positive button must call the confirm callback.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.ixnevan.pilot.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import kotlin.Unit;

/** The marking introduction: its steps follow the provider, and a finished step goes back to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarkingIntroTest
{
    /**
     * Moves the main looper's clock forward by the given time and runs every task posted with a
     * delay up to then. The test uses 100 ms for prompt updates and 2000 ms for steps that
     * complete on a delay.
     */
    private static void idle(long millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void stepsFollowTheProviderAndFinishedStepsGoBack()
    {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup(), so it is in place when the activity creates its window
        // and views.
        controller.get().setTheme(R.style.Theme_PilotLite);
        FragmentActivity activity = controller.setup().get();
        MarkingInfoProvider info = new MarkingInfoProvider();
        MarkingIntroFragment fragment = new MarkingIntroFragment();
        // The provider is replaced before the fragment is committed, so the fragment's observers
        // bind to this instance from the start.
        fragment.replaceInfoProvider(info);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The test reads the fragment's view model directly, so every check below is about state
        // rather than drawing.
        MarkingIntroductionViewModel model = fragment.instructionsViewModel;

        info.show(IntroStep.POINTER);
        idle(100);
        assertEquals(R.string.introduction_text_1, (int) model.getTextResIdState().getValue());
        assertEquals(R.raw.lottie_arrow, (int) model.getLottieResIdState().getValue());
        assertTrue(model.getOverlayVisibleState().getValue());
        // The overlay state and the bound text view are checked together, so the view follows the
        // model once the looper has run.
        assertEquals(View.VISIBLE, fragment.binding.textView.getVisibility());
        assertEquals("Markers", fragment.binding.textView.getText().toString());

        // After next() the text changes within 100 ms, but the pointer step counts as finished
        // only after the longer 2000 ms idle.
        info.next();
        idle(100);
        assertEquals(R.string.introduction_text_6, (int) model.getTextResIdState().getValue());
        idle(2000);
        assertTrue(info.finished.contains(info.pointerState));
        assertFalse(model.getOverlayVisibleState().getValue());

        info.show(IntroStep.DRAW);
        idle(100);
        assertEquals(R.string.introduction_text_3, (int) model.getTextResIdState().getValue());
        // Here the second text appears after the same 2000 ms idle, and the animation switches as
        // well.
        info.next();
        idle(2000);
        assertEquals(R.string.introduction_text_5, (int) model.getTextResIdState().getValue());
        assertEquals(R.raw.lottie_geometric, (int) model.getLottieResIdState().getValue());
        // Cancelling the draw step hides the overlay within 100 ms, with no timed wait.
        info.cancel(IntroStep.DRAW);
        idle(100);
        assertFalse(model.getOverlayVisibleState().getValue());

        // A one-element array lets the lambda record the call, because captured locals must be
        // effectively final.
        boolean[] confirmed = {false};
        fragment.setConfirmCallback(() ->
        {
            confirmed[0] = true;
            return Unit.INSTANCE;
        });
        // The dialog is triggered by posting an Event to the provider's cancelDialog, not by
        // calling the fragment.
        info.cancelDialog.setValue(new Event<>(Unit.INSTANCE));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle(0) runs the tasks that the click posted without moving the clock.
        idle(0);
        assertTrue(confirmed[0]);
    }
}
