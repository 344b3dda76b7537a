/*
 * Marks a channel as closed and carries an optional cause. Offer and poll results are this marker
 * itself, and the send and receive resume hooks do nothing beyond returning the resume token. With
 * no cause, each call to getSendException or getReceiveException builds a new closed-send or
 * closed-receive exception.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.internal.Symbol;

public final class ClosedChannel<E> extends Channel
        implements SendChannel<E> {

    public final Throwable cause;

    public ClosedChannel(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getSendException() {
        final Throwable throwable = this.cause;
        // A null cause gives a fresh exception on each call rather than one shared instance, so
        // identity checks between calls fail.
        return throwable != null ? throwable : new ClosedSendChannelException("Channel was closed");
    }

    public final Throwable getReceiveException() {
        final Throwable throwable = this.cause;
        return throwable == null ? new ClosedReceiveChannelException("Channel was closed") : throwable;
    }

    @Override
    public ClosedChannel<E> getOfferResult() {
        return this;
    }

    @Override
    public void resumeSendClosed(ClosedChannel<?> closed) {
    }

    @Override
    public void completeResumeSend() {
    }

    @Override
    public ClosedChannel<E> getPollResult() {
        return this;
    }

    @Override
    public Symbol tryResumeReceive(E e, LinkedNode.PrepareOp op) {
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }

    @Override
    public void completeResumeReceive(E e) {
    }

    @Override
    public Symbol tryResumeSend(LinkedNode.PrepareOp op) {
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }

    @Override
    public String toString() {
        // Prints the object's hex address and its cause, which is "null" when none was given.
        return "Closed@" + DebugStringsKt.getHexAddress(this) + "[" + cause + "]";
    }

}
