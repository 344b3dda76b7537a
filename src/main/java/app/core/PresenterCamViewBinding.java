/*
 * Inflates the camera screen layout and looks up its views by id once, when the binding is made:
 * the camera container, a toolbar container, three compose toolbars, the help container and the
 * chat preview.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnevan.pilot.lite.R;
import com.ixnevan.pilotpresenterlib.ui.ChatPreviewTextView;

/**
 * View binding of presenter_cam_view.xml.
 */
public final class PresenterCamViewBinding
{
    private final View root;
    public final FrameLayout cameraContainer;
    public final FrameLayout toolbarContainer;
    public final ComposeView sessionToolbar;
    public final ComposeView remoteToolbar;
    public final ComposeView notesToolbar;
    public final ConstraintLayout helpContainer;
    public final ChatPreviewTextView chatPreview;

    private PresenterCamViewBinding(View root)
    {
        this.root = root;
        this.cameraContainer = root.findViewById(R.id.camera_container);
        this.toolbarContainer = root.findViewById(R.id.toolbar_container);
        this.sessionToolbar = root.findViewById(R.id.session_toolbar);
        this.remoteToolbar = root.findViewById(R.id.remote_toolbar);
        this.notesToolbar = root.findViewById(R.id.notes_toolbar);
        this.helpContainer = root.findViewById(R.id.help_container);
        this.chatPreview = root.findViewById(R.id.chat_preview);
    }

    /**
     * Parent and attachToParent go straight to LayoutInflater.inflate. When attachToParent is
     * true, inflate returns the parent rather than the layout's own root, so root and every lookup
     * then start from the parent.
     */
    public static PresenterCamViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        return new PresenterCamViewBinding(inflater.inflate(R.layout.presenter_cam_view, parent, attachToParent));
    }

    public View getRoot()
    {
        return root;
    }
}
