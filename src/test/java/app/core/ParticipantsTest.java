/*
 * Starts ParticipantsActivity for a session id and drives it with RemoteSide events. It checks the
 * participant list view model once the main looper has been idled. The session view model factory
 * is registered before each activity is built. The second test runs the activity all the way to
 * destroy before ending the session. It then requires that the ended session does not mark the
 * activity as finishing.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotsessionlib.activity.ParticipantsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import nativecore.RemoteSide;

/**
 * The participants screen lists the participants who joined and drops the one who left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParticipantsTest
{
    @Test
    public void joinedParticipantsAreListedAndOneWhoLeftIsDropped()
    {
        Application app = RuntimeEnvironment.getApplication();
        SessionViewModelSource.INSTANCE.register(new SessionViewModelFactory(new VoiceCommandHelper()));
        // Session id 6 must match the id used in the RemoteSide events below, or the events would
        // go to another session.
        Intent intent = new Intent(app, ParticipantsActivity.class).putExtra("EXTRA_SESSION_ID", 6);
        ParticipantsActivity activity = Robolectric.buildActivity(ParticipantsActivity.class, intent).setup().get();

        RemoteSide.participantJoined(6, 41, "Erika Expert");
        RemoteSide.participantJoined(6, 42, "Max Viewer");
        // Participant 41 leaves, so of the two who joined only participant 42 remains.
        RemoteSide.participantLeft(6, 41);
        // Idling is needed before reading the list, because the events are applied through posted
        // work.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> names = activity.participantListViewModel.getParticipants().stream().map(p -> p.name).collect(Collectors.toList());
        // The list starts with the local device, labelled with Build.MODEL and the pilot label in
        // parentheses. It then holds the remaining participant.
        assertEquals(List.of(Build.MODEL + "(" + app.getString(R.string.pilot_label) + ")", "Max Viewer"), names);
    }

    @Test
    public void aClosedScreenIsNotFinishedAgainWhenTheSessionEnds()
    {
        Application app = RuntimeEnvironment.getApplication();
        SessionViewModelSource.INSTANCE.register(new SessionViewModelFactory(new VoiceCommandHelper()));
        Intent intent = new Intent(app, ParticipantsActivity.class).putExtra("EXTRA_SESSION_ID", 8);
        // The lifecycle is driven through pause, stop and destroy before the session ends.
        ParticipantsActivity activity = Robolectric.buildActivity(ParticipantsActivity.class, intent).setup().pause().stop().destroy().get();

        RemoteSide.endSession();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
    }
}
