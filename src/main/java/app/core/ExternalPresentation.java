package app.core;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

import com.ixnevan.libs.sceneview.SceneView;

/**
 * Shows the camera view's scene on a presentation display (mirror mode on the glasses).
 */
public final class ExternalPresentation extends Presentation
{
    private final SceneView sceneView;

    public ExternalPresentation(Context outerContext, Display display)
    {
        super(outerContext, display);
        sceneView = new SceneView(getContext(), null);
        setContentView(sceneView);
    }

    public SceneView getSceneView()
    {
        return sceneView;
    }
}
