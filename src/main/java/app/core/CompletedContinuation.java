/*
 * Immutable record of a continuation resumed with a result. It also holds the cancel handler, the
 * cancellation callback, the idempotent-resume token and the cancellation cause tied to that
 * result. A non-null cause marks the record cancelled, and runCancelHandlers then passes the cause
 * to a CancellableContinuationImpl for each callback that is present. New records come from copy
 * or copyWithDefaults, where a bitmask decides which fields keep their current values. Equality
 * and hashing cover all five fields.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CompletedContinuation {
    public final CancelHandler cancelHandler;
    /**
     * Null means not cancelled; isCancelled tests only this field.
     */
    public final Throwable cancelCause;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object result;
    public final Object idempotentResume;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The cast only narrows the wildcard type for storage; generics are erased, so nothing is
        // checked at runtime.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Calls the handler first and the callback second, and skips either one when it is null, so a
     * record with neither does nothing.
     */
    public final void runCancelHandlers(CancellableContinuationImpl<?> continuation, Throwable cause) {
        CancelHandler cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            continuation.callCancelHandler(cancelHandler, cause);
        }
        Function1<Throwable, Unit> onCancellation = this.onCancellation;
        if (onCancellation != null) {
            continuation.callOnCancellation(onCancellation, cause);
        }
    }

    /**
     * Bits 2, 4, 8 and 16 replace cancelHandler, onCancellation, idempotentResume and cancelCause
     * with null, and bit 1 is not tested, so result is always taken as passed; for example mask 30
     * keeps result and nulls the other four.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume, (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * A set bit here keeps the field already in the record, the opposite of the constructor above:
     * mask 15 copies result, handler, callback and token from completedContinuation and takes only
     * cancelCause from the arguments.
     */
    public static CompletedContinuation copyWithDefaults(CompletedContinuation completedContinuation, Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            result = completedContinuation.result;
        }
        return completedContinuation.copy(result, (mask & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler, (mask & 4) != 0 ? completedContinuation.onCancellation : onCancellation, (mask & 8) != 0 ? completedContinuation.idempotentResume : idempotentResume, (mask & 16) != 0 ? completedContinuation.cancelCause : cancelCause);
    }

    public final boolean isCancelled() {
        return this.cancelCause != null;
    }

    public final CompletedContinuation copy(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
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
        // Compares each field null-safely, in the same order that hashCode mixes them.
        return Intrinsics.areEqual(this.result, completedContinuation.result) && Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, and the running sum is multiplied by 31 before the next
        // field is added, so a record with all five fields null hashes to 0.
        Object result = this.result;
        int resultHash = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler cancelHandler = this.cancelHandler;
        int handlerHash = (resultHash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
        Function1<Throwable, Unit> onCancellation = this.onCancellation;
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
