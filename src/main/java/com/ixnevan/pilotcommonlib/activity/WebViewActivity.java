/*
 * Shows the page named by the "url" extra in a web view, with the "title" extra as the screen
 * title, and pairs the web view with a WebViewProgressTracker built on the page's progress bar.
 * onCreate sets up in a fixed order: inflate and show the layout, set up the toolbar and title,
 * create the tracker, enable JavaScript and DOM storage, route downloads out to openUrlInBrowser,
 * load the URL, style the window, then register the back callback. Each read of binding is checked
 * and throws an uninitialized-property exception if onCreate has not set it yet. The finish()
 * override releases the tracker, so back, the toolbar home item and any other finish call all
 * release it before the screen closes.
 */
package com.ixnevan.pilotcommonlib.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.core.BaseActivity;
import app.core.Ids;
import app.core.WebViewActivityBinding;
import app.core.WebViewProgressTracker;
import app.core.WindowStyler;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

public class WebViewActivity extends BaseActivity {
  /**
   * Assigned at the start of onCreate; every later read goes through a null check that throws the
   * uninitialized-property exception instead of a NullPointerException.
   */
  public WebViewActivityBinding binding;
  /**
   * Stays null until onCreate creates it, and finish() checks for null, so a finish before then
   * skips the release.
   */
  public WebViewProgressTracker webViewHelper;
  // Back navigates inside the web view first and closes the screen only when there is no history.
  public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      WebViewActivityBinding currentBinding = binding;
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        currentBinding = null;
      }
      // Example: the page opens A, then a link goes to B; the first back returns to A, the second
      // finds no history and finishes.
      if (currentBinding.webviewWebview.canGoBack()) {
        WebViewActivityBinding backBinding = binding;
        if (backBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          backBinding = null;
        }
        backBinding.webviewWebview.goBack();
        return;
      }
      finish();
    }
  };

  /**
   * Downloads leave the web view: the URL is handed to whichever app accepts a VIEW intent. If
   * none does, the download is ignored.
   */
  public static final void openUrlInBrowser(WebViewActivity webViewActivity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setData(Uri.parse(url));
    try {
      webViewActivity.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No app can view this URL; the download is ignored.
    }
  }

  @Override
  public void finish() {
    // Runs on every finish path before the base class closes the activity.
    WebViewProgressTracker tracker = webViewHelper;
    if (tracker != null) {
      tracker.release();
    }
    super.finish();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    WebViewActivityBinding inflated = WebViewActivityBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    // Assigned only in the load branch below, once the url extra is present and binding is set.
    WebViewActivityBinding urlBinding = null;
    binding = inflated;
    if (inflated == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      inflated = null;
    }
    setContentView(inflated.getRoot());
    getToolbarHelper().setUp(Ids.toolbar, true);
    // Without a title extra the activity keeps its default title.
    String stringExtra = getIntent().getStringExtra("title");
    if (stringExtra != null) {
      setTitle(stringExtra);
    }
    final WebViewActivity webViewActivity = this;
    WebViewActivityBinding viewBinding = binding;
    if (viewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      viewBinding = null;
    }
    WebView webView = viewBinding.webviewWebview;
    Intrinsics.checkNotNullExpressionValue(webView, "webviewWebview");
    WebViewActivityBinding progressBinding = binding;
    if (progressBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      progressBinding = null;
    }
    ProgressBar progressBar = progressBinding.webviewProgressbar;
    Intrinsics.checkNotNullExpressionValue(progressBar, "webviewProgressbar");
    // Kept in webViewHelper so finish() can release it later.
    webViewHelper = new WebViewProgressTracker(webView, progressBar);
    WebViewActivityBinding scriptBinding = binding;
    if (scriptBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      scriptBinding = null;
    }
    // Both settings are applied before loadUrl, so the first page already loads with them.
    scriptBinding.webviewWebview.getSettings().setJavaScriptEnabled(true);
    WebViewActivityBinding storageBinding = binding;
    if (storageBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      storageBinding = null;
    }
    storageBinding.webviewWebview.getSettings().setDomStorageEnabled(true);
    WebViewActivityBinding downloadBinding = binding;
    if (downloadBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      downloadBinding = null;
    }
    // Every download the page starts goes through openUrlInBrowser instead of being handled inside
    // the web view.
    downloadBinding.webviewWebview.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
      openUrlInBrowser(webViewActivity, url, userAgent, contentDisposition, mimeType, contentLength);
    });
    String stringExtra2 = getIntent().getStringExtra("url");
    // Without a url extra nothing is loaded.
    if (stringExtra2 != null) {
      WebViewActivityBinding loadBinding = binding;
      if (loadBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
        urlBinding = loadBinding;
      }
      urlBinding.webviewWebview.loadUrl(stringExtra2);
    }
    WindowStyler windowStyler = WindowStyler.INSTANCE;
    Window window = getWindow();
    Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
    windowStyler.apply(window);
    // Registered with this activity as lifecycle owner, so it is removed when the activity is
    // destroyed.
    getOnBackPressedDispatcher().addCallback(webViewActivity, this.backCallback);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    int itemId = item.getItemId();
    // Any other item id goes to the base class; this one finishes the screen, which also releases
    // the tracker through the finish() override.
    if (itemId != 16908332) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
}
