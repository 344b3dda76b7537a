/*
 * Inflates version_dialog, whose root view is itself the version TextView, and exposes that one
 * view both as versionText and as the root.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of version_dialog: the version text.
 */
public final class VersionDialogBinding
{
    public final TextView versionText;

    private VersionDialogBinding(TextView root)
    {
        this.versionText = root;
    }

    public static VersionDialogBinding inflate(LayoutInflater inflater)
    {
        // The cast requires the layout's root to be a TextView. With a null parent, no container
        // layout params are applied to the inflated view.
        return new VersionDialogBinding((TextView) inflater.inflate(R.layout.version_dialog, null, false));
    }

    public View getRoot()
    {
        return versionText;
    }
}
