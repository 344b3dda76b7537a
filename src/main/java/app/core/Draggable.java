package app.core;

/**
 * A marker the user can drag: its node and the binding (AR placement) it was created with.
 */
public interface Draggable
{
    ModelNode getNode();

    default Object getBinding()
    {
        return getNode().getBinding();
    }
}
