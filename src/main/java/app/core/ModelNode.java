package app.core;

/**
 * A marker node: held by an anchor node (AR) or placed freely, optionally fading out, with an
 * optional text indicator.
 */
public class ModelNode extends SceneNode
{
    public static final long FADE_MILLIS = 3000;
    public AnchorNode anchorNode;
    public TextIndicator textIndicator;
    public Object binding;
    public long fadeStart;
    public float alpha = 1f;

    /** Moves the node under the anchor node, keeping its place in the scene. */
    public final void setAnchorNode(AnchorNode anchorNode)
    {
        Vector3 position = getWorldPosition();
        anchorNode.addChild(this);
        this.anchorNode = anchorNode;
        setWorldPosition(position);
    }

    public final AnchorNode getAnchorNode() { return anchorNode; }

    /** True when the node hangs in the scene already (e.g. under an anchor it was given). */
    public final boolean isAttached() { return parent != null; }

    /** Places the node at its anchor's origin. */
    public final void resetAnchor()
    {
        if (anchorNode != null)
        {
            setLocalPosition(new Vector3());
        }
    }

    public final Object getBinding() { return binding; }

    public final void setBinding(Object binding) { this.binding = binding; }

    public final void setTextIndicator(TextIndicator indicator)
    {
        textIndicator = indicator;
        addChild(indicator);
    }

    /** Keeps the indicator above the marker. */
    public final void updateIndicator()
    {
        if (textIndicator != null)
        {
            textIndicator.setLocalPosition(new Vector3(0f, 1.2f, 0f));
        }
    }

    public final void startFadeOut() { fadeStart = System.currentTimeMillis(); }

    public final boolean isFading() { return fadeStart != 0; }

    @Override
    public void update()
    {
        if (fadeStart != 0)
        {
            alpha = 1f - (System.currentTimeMillis() - fadeStart) / (float) FADE_MILLIS;
            if (alpha <= 0f)
            {
                removeFromParent();
            }
        }
    }
}
