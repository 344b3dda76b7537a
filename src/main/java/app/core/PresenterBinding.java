/*
 * Inflates the presenter layout with no parent and looks up the scene view and status text once,
 * in the constructor. Because there is no parent, the root's layout parameters from the layout
 * file are not resolved here, and whoever adds the root supplies them.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixnevan.libs.sceneview.SceneView;
import com.ixnevan.pilot.lite.R;

/**
 * View binding of presenter.xml: the camera fragments' scene view and status text.
 */
public final class PresenterBinding
{
    private final View root;
    public final SceneView sceneView;
    public final TextView statusText;

    private PresenterBinding(View root)
    {
        this.root = root;
        this.sceneView = root.findViewById(R.id.scene_view);
        this.statusText = root.findViewById(R.id.status_text);
    }

    public static PresenterBinding inflate(LayoutInflater inflater)
    {
        return new PresenterBinding(inflater.inflate(R.layout.presenter, null, false));
    }

    public View getRoot()
    {
        return root;
    }
}
