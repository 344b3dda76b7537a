/*
 * Passes a view size from one caller to any number of suspended waiters through a
 * CompletableDeferred that has no parent job.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class SizeHolder {

    public final CompletableDeferred<ViewSize> flow = CompletableDeferredKt.CompletableDeferred((Job) null);

    public final Object awaitSize(Continuation<? super ViewSize> continuation) {
        return flow.await(continuation);
    }

    public final void setSize(ViewSize size) {
        Intrinsics.checkNotNullParameter(size, "size");
        // Only the first size is kept; complete on a deferred that is already completed returns
        // false and is ignored.
        flow.complete(size);
    }
}
