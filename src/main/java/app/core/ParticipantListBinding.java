/*
 * Binds the participant_list layout. inflate creates the view tree and may attach it to a parent,
 * and the private constructor looks up each child view once by id and keeps it in a final field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of participant_list.xml.
 */
public final class ParticipantListBinding
{
    private final View root;
    public final View container;
    public final ImageView fullParticipantListDismiss;
    public final TextView fullParticipantListDismissText;
    public final ComposeView fullParticipantListHeadline;
    public final ComposeView contentView;

    /**
     * findViewById returns null for an id the inflated tree lacks, so any of these fields can be
     * null, and callers get them as they are.
     */
    private ParticipantListBinding(View root)
    {
        this.root = root;
        container = root.findViewById(R.id.container);
        fullParticipantListDismiss = root.findViewById(R.id.fullParticipantListDismiss);
        fullParticipantListDismissText = root.findViewById(R.id.fullParticipantListDismissText);
        fullParticipantListHeadline = root.findViewById(R.id.fullParticipantListHeadline);
        contentView = root.findViewById(R.id.contentView);
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent itself, so root and getRoot
     * give the parent rather than the layout's top view. The lookups still find the children
     * through it.
     */
    public static ParticipantListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return new ParticipantListBinding(inflater.inflate(R.layout.participant_list, parent, attachToParent));
    }

    public View getRoot()
    {
        return root;
    }
}
