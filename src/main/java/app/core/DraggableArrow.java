/*
 * Wraps an ArrowNode so that it can be dragged, exposing the arrow as its node.
 */
package app.core;

/**
 * An arrow marker being dragged.
 */
public final class DraggableArrow implements Draggable
{
    public final ArrowNode arrow;

    public DraggableArrow(ArrowNode arrow)
    {
        this.arrow = arrow;
    }

    @Override
    public ModelNode getNode() { return arrow; }
}
