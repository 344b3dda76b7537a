package app.core;

import kotlinx.coroutines.internal.Symbol;

/** A sender waiting in a channel's queue: the element it offers and how it is resumed or closed. */
public abstract class Channel extends LinkedNode
{
    /** The element this sender offers, or the closed token. */
    public abstract Object getPollResult();

    /** Returns the resume token when this sender can be resumed, else null. */
    public abstract Symbol tryResumeSend(LinkedNode.PrepareOp op);

    public abstract void completeResumeSend();

    public abstract void resumeSendClosed(ClosedChannel<?> closed);
}
