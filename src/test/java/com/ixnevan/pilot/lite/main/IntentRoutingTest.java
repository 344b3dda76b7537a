/*
 * Checks how links and extras reach MainActivity. It covers manifest resolution of link URLs,
 * WebsiteUrlHandlerActivity forwarding under a custom action, deferred joining when the terms are
 * not yet accepted, and the precedence rule of MainViewModel.parseIntent. route() builds the
 * handler, requires it to finish at once and returns the intent it started, so every routed case
 * is judged on the forwarded extras alone. Tests share RemoteSide and terms state within one JVM,
 * which is why the deferred test closes its session at the end.
 */
package com.ixnevan.pilot.lite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilot.lite.activity.WebsiteUrlHandlerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ServiceTermsProvider;
import app.core.SessionFragment;
import nativecore.RemoteSide;

@RunWith(RobolectricTestRunner.class)
public class IntentRoutingTest
{
    private Intent route(Intent link)
    {
        // Only create() is run, because the handler must forward and finish during onCreate,
        // before it ever becomes visible.
        Activity handler = Robolectric.buildActivity(WebsiteUrlHandlerActivity.class, link).create().get();
        assertTrue(handler.isFinishing());
        Intent routed = shadowOf(handler).getNextStartedActivity();
        assertEquals("com.ixnevan.launch.pilot.lite", routed.getAction());
        return routed;
    }

    private static Intent link(String query)
    {
        // The query is appended raw to a fixed path, so callers pass ready key=value pairs.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://pilot.example.com/request?" + query));
    }

    @Test
    public void aSessionCodeLinkReachesTheMainScreenWhichJoinsTheSession()
    {
        Application app = RuntimeEnvironment.getApplication();
        ServiceTermsProvider.INSTANCE.accept(app.getFilesDir());
        // Resolving through the package manager tests the manifest's intent filters, not activity
        // code. Request links go to the handler, while join links go straight to MainActivity.
        assertEquals(WebsiteUrlHandlerActivity.class.getName(), app.getPackageManager().resolveActivity(link("sessionRequestConfigId=cfg-1"), 0).activityInfo.name);
        Intent join = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pilot.example.com/join?sessionCode=s123456789"));
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(join, 0).activityInfo.name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, join).setup().get();
        // Focus is delivered by hand and the looper idled, so posted fragment work has run before
        // the check.
        main.onWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof SessionFragment);
    }

    @Test
    public void aSessionCodeThatArrivesBeforeTheTermsAreAcceptedIsJoinedAfterwards()
    {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNewIntent(MainActivity.Companion.createSessionIntent("s123456789", null));
        // Without accepted terms, the main screen starts the terms screen for a result. That
        // request intent is reused below to send the result back.
        Intent terms = shadowOf(main).getNextStartedActivityForResult().intent;
        ServiceTermsProvider.INSTANCE.accept(app.getFilesDir());
        // Terms are accepted on disk first and RESULT_OK delivered second; only after both does
        // the pending session code lead to SessionFragment.
        shadowOf(main).receiveResult(terms, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_container) instanceof SessionFragment);
        RemoteSide.sessionCodeState(1); // the session closes, so later tests start from the main screen
    }

    @Test
    public void linksAndSmartglassExtrasAreRoutedToTheMainScreen()
    {
        assertEquals("cfg-1", route(link("sessionRequestConfigId=cfg-1")).getStringExtra("sessionRequestConfigId"));
        assertEquals("mod-1", route(link("customModuleConfigId=mod-1")).getStringExtra("customModuleConfigId"));
        Intent smartglass = route(new Intent().putExtra("callingSource", "Workplace-Smartglass").putExtra("sessionCode", "s123456789"));
        assertEquals("s123456789", smartglass.getStringExtra("sessionCode"));
        assertEquals("Workplace-Smartglass", smartglass.getStringExtra("callingSource"));
        // A link with no known key forwards with no extras at all. A file URI with a known key is
        // not turned into extras either.
        assertNull(route(link("other=1")).getExtras());
        assertNull(route(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/x?sessionRequestConfigId=cfg-1"))).getExtras());
    }

    @Test
    public void aSessionCodeWinsOverAConfigurationIdAndEmptyExtrasCountAsNone()
    {
        MainViewModel model = new MainViewModel(null);
        Intent both = MainActivity.Companion.createSessionIntent("s1", "src").putExtra("sessionRequestConfigId", "cfg");
        // getFirst() takes the type from the returned pair. With both a session code and a
        // configuration id present, the session code is chosen.
        assertEquals(MainViewModel.IntentType.SESSION_CODE, model.parseIntent(both).getFirst());
        assertEquals(MainViewModel.IntentType.SESSION_REQUEST_CONFIG_ID, model.parseIntent(MainActivity.Companion.createSessionRequestIntent("cfg")).getFirst());
        // Null code and source still build an intent, but it parses as NONE.
        assertEquals(MainViewModel.IntentType.NONE, model.parseIntent(MainActivity.Companion.createSessionIntent(null, null)).getFirst());
    }
}
