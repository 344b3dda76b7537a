/*
 * Inflates web_view_activity without a parent and looks up its web view and progress bar once,
 * keeping them in final fields.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of web_view_activity.
 */
public final class WebViewActivityBinding
{
    private final View root;
    public final WebView webviewWebview;
    public final ProgressBar webviewProgressbar;

    private WebViewActivityBinding(View root)
    {
        this.root = root;
        // findViewById searches the root and its descendants, and a field is null if the layout
        // has no view with that id.
        this.webviewWebview = root.findViewById(R.id.webview_webview);
        this.webviewProgressbar = root.findViewById(R.id.webview_progressbar);
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater)
    {
        // With a null parent and attach set to false, the root is returned on its own and the
        // caller decides where to add it.
        return new WebViewActivityBinding(inflater.inflate(R.layout.web_view_activity, null, false));
    }

    public View getRoot()
    {
        return root;
    }
}
