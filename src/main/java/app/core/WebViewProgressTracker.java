package app.core;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.widget.ProgressBar;

/**
 * Shows a web view's loading progress in a progress bar, which is visible only while a page
 * loads. Pages opened from links load in the same web view, so they enter its history.
 */
public final class WebViewProgressTracker
{
    private final WebView webView;

    public WebViewProgressTracker(WebView webView, final ProgressBar progressBar)
    {
        this.webView = webView;
        progressBar.setVisibility(View.GONE);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Detaches the clients from the web view so it no longer holds the progress bar. */
    public void release()
    {
        webView.setWebChromeClient(null);
        webView.setWebViewClient(new WebViewClient());
    }
}
