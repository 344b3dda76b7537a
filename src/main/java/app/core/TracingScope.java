/*
 * Keeps per-thread state: a counter and a stack of start and done callback pairs. runWithFrame
 * pushes a pair for the duration of a block and pops it afterwards, even when the block throws, so
 * nested calls on one thread build up and unwind as a stack. createDeferred wraps a calculation in
 * a DeferredLazyValue state object.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class TracingScope {
    /**
     * Each thread sees its own counter, and nothing in this class reads or writes it beyond the
     * getter.
     */
    public static final ThreadLocalValue<Integer> threadLocalCounter = new ThreadLocalValue<>();
    public static final ThreadLocalValue<FrameStack<NearestPair<Function1<Frame<?>, Unit>, Function1<Frame<?>, Unit>>>> threadLocalFrames = new ThreadLocalValue<>();

    public static final <R> void runWithFrame(Function1<? super State<?>, Unit> start, Function1<? super State<?>, Unit> done, Function0<? extends R> block) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(done, "done");
        Intrinsics.checkNotNullParameter(block, "block");
        ThreadLocalValue<FrameStack<NearestPair<Function1<Frame<?>, Unit>, Function1<Frame<?>, Unit>>>> $this$getASTR$iv = threadLocalFrames;
        FrameStack<NearestPair<Function1<Frame<?>, Unit>, Function1<Frame<?>, Unit>>> value = $this$getASTR$iv.get();
        if (value == null) {
            // Lazily create this thread's frame stack
            FrameStack value2 = new FrameStack(new NearestPair[16], 0);
            $this$getASTR$iv.set(value2);
            value = value2;
        }
        FrameStack<NearestPair<Function1<Frame<?>, Unit>, Function1<Frame<?>, Unit>>> frameStack = value;
        // The start and done callbacks are paired so that nested frames can each be identified by
        // a single stack entry.
        NearestPair callbacks = PairFactory.create(start, done);
        try {
            frameStack.push(callbacks);
            // The block's result is discarded, because this method returns nothing.
            block.invoke();
        } finally {
            // Shrinking the size pops the entry pushed above, so a depth of 2 while the block runs
            // returns to 1 afterwards.
            frameStack.setSize(frameStack.getSize() - 1);
        }
    }

    public static final ThreadLocalValue getThreadLocalCounter() {
        return threadLocalCounter;
    }

    public static final ThreadLocalValue getThreadLocalFrames() {
        return threadLocalFrames;
    }

    public static final <T> State<T> createDeferred(Function0<? extends T> calculation) {
        Intrinsics.checkNotNullParameter(calculation, "calculation");
        // The calculation is stored with a null second argument, and the returned state is where
        // the value is later obtained.
        return new DeferredLazyValue<>(calculation, null);
    }
}
