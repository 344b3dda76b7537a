/*
 * Inflates the rating dialog layout with no parent and looks up the app icon, rating bar and both
 * buttons once, in the constructor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of rating_dialog: app icon, rating bar, cancel and submit buttons.
 */
public final class RatingDialogBinding
{
    private final View root;
    public final ImageView appIcon;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final Button cancelButton;

    private RatingDialogBinding(View root)
    {
        this.root = root;
        this.appIcon = root.findViewById(R.id.app_icon);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater)
    {
        // With a null parent, the root's layout parameters from the layout file are not resolved
        // here, and whatever adds getRoot to a window or parent supplies them.
        return new RatingDialogBinding(inflater.inflate(R.layout.rating_dialog, null, false));
    }

    public View getRoot()
    {
        return root;
    }
}
