/*
 * Holds typed references to the views of the activity_incoming_call layout, so callers do not need
 * to look the views up again. inflate creates the layout and hands it to bind. bind finds each
 * child by ID and builds the binding, or throws an exception naming the first required view it
 * could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnevan.avatarlib.view.RoundAvatarImageView;
import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotpanoramaviewlib.PanoramaView;

public final class IncomingCallBinding {

    public final ImageView accept;

    public final TextView acceptText;

    public final RoundAvatarImageView accountPicture;

    public final ImageView decline;

    public final TextView declineText;

    public final TextView displayName;

    /**
     * May be null, because bind does not require this view.
     */
    public final TextView incoming;

    public final PanoramaView panorama;

    public final ConstraintLayout rootView;

    /**
     * May be null, because bind does not require this view.
     */
    public final TextView title;

    public IncomingCallBinding(ConstraintLayout rootView, ImageView accept, TextView acceptText, RoundAvatarImageView accountPicture, ImageView decline, TextView declineText, TextView displayName, TextView incoming, PanoramaView panorama, TextView title) {
        this.rootView = rootView;
        this.accept = accept;
        this.acceptText = acceptText;
        this.accountPicture = accountPicture;
        this.decline = decline;
        this.declineText = declineText;
        this.displayName = displayName;
        this.incoming = incoming;
        this.panorama = panorama;
        this.title = title;
    }

    public static IncomingCallBinding bind(View rootView) {
        // i tracks the ID of the required view currently being looked up, so the exception at the
        // end reports which one is missing.
        int i = R.id.accept;
        ImageView imageView = (ImageView) ViewLookup.findChild(rootView, R.id.accept);
        if (imageView != null) {
            i = R.id.accept_text;
            TextView textView = (TextView) ViewLookup.findChild(rootView, R.id.accept_text);
            if (textView != null) {
                i = R.id.account_picture;
                RoundAvatarImageView roundAvatarImageView = (RoundAvatarImageView) ViewLookup.findChild(rootView, R.id.account_picture);
                if (roundAvatarImageView != null) {
                    i = R.id.decline;
                    ImageView imageView2 = (ImageView) ViewLookup.findChild(rootView, R.id.decline);
                    if (imageView2 != null) {
                        i = R.id.decline_text;
                        TextView textView2 = (TextView) ViewLookup.findChild(rootView, R.id.decline_text);
                        if (textView2 != null) {
                            i = R.id.displayName;
                            TextView textView3 = (TextView) ViewLookup.findChild(rootView, R.id.displayName);
                            if (textView3 != null) {
                                // incoming has no null check, so the binding is still built when
                                // the layout lacks it; for the same reason i is not updated here.
                                TextView textView4 = (TextView) ViewLookup.findChild(rootView, R.id.incoming);
                                i = R.id.panorama;
                                PanoramaView panoramaView = (PanoramaView) ViewLookup.findChild(rootView, R.id.panorama);
                                if (panoramaView != null) {
                                    // title is also optional. It is looked up with an ID from a
                                    // different library's R class rather than the app's own.
                                    TextView textView5 = (TextView) ViewLookup.findChild(rootView, com.epson.moverio.R.id.title);
                                    // rootView is cast to ConstraintLayout, so binding a view of
                                    // any other type throws ClassCastException.
                                    return new IncomingCallBinding((ConstraintLayout) rootView, imageView, textView, roundAvatarImageView, imageView2, textView2, textView3, textView4, panoramaView, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static IncomingCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IncomingCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflated view itself the root. It is added
        // to parent afterwards only when requested, and parent must then be non-null.
        View inflate = inflater.inflate(R.layout.activity_incoming_call, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
