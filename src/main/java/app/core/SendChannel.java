package app.core;

import kotlinx.coroutines.internal.Symbol;

/** A receiver waiting in a channel's queue, or the channel's closed token. */
public interface SendChannel<E>
{
    /** The result an offer gets from this receiver. */
    Object getOfferResult();

    /** Returns the resume token when this receiver can take the element, else null. */
    Symbol tryResumeReceive(E element, LinkedNode.PrepareOp op);

    void completeResumeReceive(E element);
}
