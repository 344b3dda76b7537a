/*
 * Installs a touch listener on a scene view. When a touch is lifted, the listener converts the
 * point to scene coordinates and selects the arrow or drawing found there, deselecting every other
 * one. The presenter state's scene director is looked up again on each lift, not once at bind
 * time.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import com.ixnevan.libs.sceneview.SceneView;

/**
 * Binds a scene view to the presenter's scene: a tap on the view selects the marker under it
 * (and only it).
 */
public final class SceneBinder
{
    public final SceneView sceneView;
    public final Context context;

    public SceneBinder(SceneView sceneView, Context context)
    {
        this.sceneView = sceneView;
        this.context = context;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bind(PresenterState state)
    {
        sceneView.setOnTouchListener((view, event) ->
        {
            if (event.getActionMasked() != MotionEvent.ACTION_UP)
            {
                // Returning true for ACTION_DOWN lets the view go on receiving the gesture through
                // to ACTION_UP. Moves and other actions are not consumed.
                return event.getActionMasked() == MotionEvent.ACTION_DOWN;
            }
            select(state.getSceneDirector(), sceneView.convertToSceneX(event.getX()), sceneView.convertToSceneY(event.getY()));
            return true;
        });
    }

    /** Selects the marker at the scene point; the others are deselected. */
    public static void select(SceneRenderer director, float x, float y)
    {
        SceneNode hit = director.findNodeAt(x, y);
        // Climbs from the hit node through its parents until it finds an ArrowNode or Drawing. If
        // there is none, selected is null and every marker ends up deselected.
        while (hit != null && !(hit instanceof ArrowNode) && !(hit instanceof Drawing))
        {
            hit = hit.getParent();
        }
        SceneNode selected = hit;
        director.getSceneRoot().traverse(node ->
        {
            if (node instanceof ArrowNode)
            {
                ((ArrowNode) node).setSelected(node == selected);
            }
            else if (node instanceof Drawing)
            {
                ((Drawing) node).setSelected(node == selected);
            }
            // traverse takes a Kotlin Function1, so the lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
    }
}
