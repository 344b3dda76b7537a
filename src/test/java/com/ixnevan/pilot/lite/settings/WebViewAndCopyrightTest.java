package com.ixnevan.pilot.lite.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotcommonlib.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web view and the copyright screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewAndCopyrightTest
{
    @Test
    public void webViewLoadsUrlShowsProgressSendsDownloadsAwayAndWalksHistoryOnBack()
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://www.example.com/").putExtra("title", "Website");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview_webview);
        assertEquals("https://www.example.com/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Website", activity.getTitle().toString());
        assertTrue(webView.getSettings().getJavaScriptEnabled() && webView.getSettings().getDomStorageEnabled());

        // The chrome client is taken from the shadow and called directly, so the bar reacts to a
        // value of 40 without any page load.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        ProgressBar progress = activity.findViewById(R.id.webview_progressbar);
        assertTrue(progress.getProgress() == 40 && progress.getVisibility() == View.VISIBLE);

        shadowOf(webView).getDownloadListener().onDownloadStart("https://www.example.com/a.pdf", "", "", "application/pdf", 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());

        // Two history entries allow one step back, so the first back press goes back in the
        // WebView instead of finishing.
        shadowOf(webView).pushEntryToHistory("https://www.example.com/");
        shadowOf(webView).pushEntryToHistory("https://www.example.com/next");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // The second press finishes the screen, so history is walked only while a step back
        // exists.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copyrightScreenShowsTheCopyrightText()
    {
        CopyrightActivity activity = Robolectric.buildActivity(CopyrightActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.copyright_textview);
        // Only the start of the text is checked, against the product name.
        assertTrue(text.getText().toString().startsWith("Pilot Lite"));
    }
}
