/*
 * Inflates activity_main without a parent and looks up its child views once, giving callers typed
 * fields in place of repeated findViewById calls. inflate is the only way to build it, and the
 * layout's root must be a ConstraintLayout or the cast fails. A field is null when the layout has
 * no view with that id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnevan.arappscommonlib.ui.elements.CircleView;
import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotpanoramaviewlib.PanoramaView;

/**
 * View binding of the main screen (activity_main).
 */
public final class ActivityMainBinding
{
    private final ConstraintLayout root;
    public final PanoramaView previewView;
    public final CircleView statusIndicator;
    public final TextView statusText;
    public final View snackbarAnchor;
    public final View badge;
    public final ImageButton settingsButton;

    private ActivityMainBinding(ConstraintLayout root)
    {
        this.root = root;
        this.previewView = root.findViewById(R.id.preview_view);
        this.statusIndicator = root.findViewById(R.id.status_indicator);
        this.statusText = root.findViewById(R.id.status_text);
        this.snackbarAnchor = root.findViewById(R.id.snackbar_anchor);
        this.badge = root.findViewById(R.id.badge);
        this.settingsButton = root.findViewById(R.id.settings_button);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater)
    {
        // With no parent, the caller attaches getRoot() itself.
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    public ConstraintLayout getRoot()
    {
        return root;
    }
}
