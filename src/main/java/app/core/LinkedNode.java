package app.core;

/** A node of the lock-free linked lists that channels keep their waiting senders and receivers in. */
public class LinkedNode
{
    /** The operation a node is prepared for while it is being removed from its list. */
    public abstract static class PrepareOp
    {
    }
}
