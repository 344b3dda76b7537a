package app.core;

public final class ClosedChannel<E> extends Channel
        implements SendChannel<E> {

    public final Throwable cause;

    public ClosedChannel(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getSendException() {
        final Throwable throwable = this.cause;
        return throwable != null ? throwable : new ClosedSendException("Channel was closed");
    }

    public final Throwable getReceiveException() {
        final Throwable throwable = this.cause;
        return throwable == null ? new ClosedReceiveException("Channel was closed") : throwable;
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
    public Token tryResumeReceive(E e, LinkedNode.PrepareOp op) {
        return ResumeTokens.RESUME;
    }

    @Override
    public void completeResumeReceive(E e) {
    }

    @Override
    public Token tryResumeSend(LinkedNode.PrepareOp op) {
        return ResumeTokens.RESUME;
    }

    @Override
    public String toString() {
        return "Closed@" + DebugStrings.hexAddress(this) + "[" + cause + "]";
    }

}
