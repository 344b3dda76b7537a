/*
 * Binds fragment_screen_sharing: inflate creates the layout and wraps the view it returns, and the
 * constructor looks up the GL view container and the two Compose toolbars by id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixnevan.pilot.lite.R;

/**
 * View binding of fragment_screen_sharing.xml.
 */
public final class FragmentScreenSharingBinding
{
    private final ConstraintLayout root;
    public final FrameLayout openGLViewContainer;
    public final ComposeView sessionToolbar;
    public final ComposeView markingToolbar;

    private FragmentScreenSharingBinding(ConstraintLayout root)
    {
        this.root = root;
        // findViewById returns null for an id it cannot find under root, so a field can be null.
        openGLViewContainer = root.findViewById(R.id.openGLViewContainer);
        sessionToolbar = root.findViewById(R.id.sessionToolbar);
        markingToolbar = root.findViewById(R.id.markingToolbar);
    }

    public static FragmentScreenSharingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.fragment_screen_sharing, parent, attachToParent);
        // With attachToParent true, inflate returns parent rather than the layout's root, so the
        // cast then needs parent to be a ConstraintLayout and the ids are searched under parent.
        return new FragmentScreenSharingBinding((ConstraintLayout) root);
    }

    public ConstraintLayout getRoot()
    {
        return root;
    }
}
