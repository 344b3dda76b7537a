package app.core;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;

/**
 * A node that follows an ARCore anchor; markers placed at the anchor are its children.
 */
public final class AnchorNode extends SceneNode
{
    public final Anchor anchor;

    public AnchorNode(Anchor anchor)
    {
        this.anchor = anchor;
        update();
    }

    public Anchor getAnchor() { return anchor; }

    @Override
    public void update()
    {
        if (anchor.getTrackingState() == TrackingState.TRACKING)
        {
            Pose pose = anchor.getPose();
            setLocalPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
        }
    }
}
