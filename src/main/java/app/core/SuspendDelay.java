package app.core;

public final class SuspendDelay {

    public static Object delay(DelayHost host, long durationMillis, CoroutineContinuation continuation) {
        return awaitDelay(host, durationMillis, continuation);
    }

    public static Object awaitDelay(DelayHost host, long durationMillis, CoroutineContinuation<? super DelayResult> continuation) {
        return DelayResult.of(DelayResult.Defaults.initial());
    }
}
