package app.core;

import app.core.aw;
import app.core.hh4;
import app.core.uv;
import app.core.xe0;
import app.core.z41;
import app.core.zl1;

public final class CompletedContinuation {
    public final uv cancelHandler;
    public final Throwable cancelCause;
    public final z41<Throwable, hh4> onCancellation;
    public final Object result;
    public final Object idempotentResume;

    public CompletedContinuation(Object result, uv cancelHandler, z41<? super Throwable, hh4> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = (z41<Throwable, hh4>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    public final void runCancelHandlers(aw<?> continuation, Throwable cause) {
        uv cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            continuation.j(cancelHandler, cause);
        }
        z41<Throwable, hh4> onCancellation = this.onCancellation;
        if (onCancellation != null) {
            continuation.o(onCancellation, cause);
        }
    }

    public CompletedContinuation(Object result, uv cancelHandler, z41 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, xe0 marker) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
    }

    public static CompletedContinuation copyWithDefaults(CompletedContinuation completedContinuation, Object result, uv cancelHandler, z41 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            result = completedContinuation.result;
        }
        return completedContinuation.copy(result, (mask & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler, (mask & 4) != 0 ? completedContinuation.onCancellation : onCancellation, (mask & 8) != 0 ? completedContinuation.idempotentResume : idempotentResume, (mask & 16) != 0 ? completedContinuation.cancelCause : cancelCause);
    }

    public final boolean isCancelled() {
        return this.cancelCause != null;
    }

    public final CompletedContinuation copy(Object result, uv cancelHandler, z41<? super Throwable, hh4> onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) other;
        return zl1.b(this.result, completedContinuation.result) && zl1.b(this.cancelHandler, completedContinuation.cancelHandler) && zl1.b(this.onCancellation, completedContinuation.onCancellation) && zl1.b(this.idempotentResume, completedContinuation.idempotentResume) && zl1.b(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public int hashCode() {
        Object result = this.result;
        int resultHash = (result == null ? 0 : result.hashCode()) * 31;
        uv cancelHandler = this.cancelHandler;
        int handlerHash = (resultHash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        z41<Throwable, hh4> onCancellation = this.onCancellation;
        int callbackHash = (handlerHash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int resumeHash = (callbackHash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cancelCause = this.cancelCause;
        return resumeHash + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
