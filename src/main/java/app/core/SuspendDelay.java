/*
 * delay forwards to awaitDelay, which returns Unit.INSTANCE directly without using the host,
 * duration or continuation.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Delay;

public final class SuspendDelay {

    public static Object delay(Delay host, long durationMillis, Continuation continuation) {
        return awaitDelay(host, durationMillis, continuation);
    }

    public static Object awaitDelay(Delay host, long durationMillis, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
