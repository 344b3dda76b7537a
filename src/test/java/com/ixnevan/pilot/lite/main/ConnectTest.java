/*
 * Walks MainActivity through three ways of connecting. The first is typing an id and pressing
 * connect. The second is a configuration id set through RemoteSide, whose request result then
 * shows the partner-not-available dialog. The third is a session-code intent delivered with
 * onNewIntent. Terms acceptance and the paid flag are written to shared singletons before the
 * activity is built. shown() idles the main looper before reading the fragment container, so each
 * check sees the fragment after posted transactions have run.
 */
package com.ixnevan.pilot.lite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotlitesessionlib.activity.PilotLiteSessionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.ClientIdFragment;
import app.core.LifecycleHookHolder;
import app.core.PilotSessionRequestFragment;
import app.core.ServiceTermsProvider;
import app.core.SessionFragment;
import app.core.SessionRequestWaitFragment;
import nativecore.RemoteSide;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest
{
    private MainActivity activity;

    private Fragment shown()
    {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity or a context that is no wrapper.
     * This lets a dialog's themed context be compared with the activity by identity.
     */
    private static android.content.Context owner(android.content.Context context)
    {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity))
        {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private void assertSessionWindowOpened(Application app)
    {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads and consumes the next started intent from the application shadow, so each call
        // expects one fresh start.
        assertEquals(PilotLiteSessionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectsByPartnerIdConfigurationIdAndSessionCode()
    {
        Application app = RuntimeEnvironment.getApplication();
        ServiceTermsProvider.INSTANCE.accept(app.getFilesDir());
        LifecycleHookHolder.INSTANCE.get().paid = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.id_input)).setText("123 456 789");
        activity.findViewById(R.id.input_field).findViewById(R.id.connect_button).performClick();
        assertSessionWindowOpened(app);

        RemoteSide.setSetting("P_SESSION_REQUEST_CONFIGURATION_ID", "cfg-1");
        assertTrue(shown() instanceof SessionRequestWaitFragment);
        RemoteSide.sessionRequestResult(2);
        assertTrue(shown() instanceof PilotSessionRequestFragment);
        // Dialogs of this activity only (earlier tests' activities may linger in the same JVM).
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> owner(d.getContext()) == activity).count());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.session_request_partner_not_available), message.getText().toString());
        // Clearing the configuration id with an empty value returns the screen to the client-id
        // fragment.
        RemoteSide.setSetting("P_SESSION_REQUEST_CONFIGURATION_ID", "");
        assertTrue(shown() instanceof ClientIdFragment);

        activity.onNewIntent(MainActivity.Companion.createSessionIntent("s123456789", null));
        assertTrue(shown() instanceof SessionFragment);
        assertSessionWindowOpened(app);
        // After this state change the screen falls back to the client-id fragment, which ends the
        // session flow for this test.
        RemoteSide.sessionCodeState(1);
        assertTrue(shown() instanceof ClientIdFragment);
    }
}
