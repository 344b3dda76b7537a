package app.core;

public final class TracingScope {
    public static final ThreadLocalValue<Integer> threadLocalCounter = new ThreadLocalValue<>();
    public static final ThreadLocalValue<FrameStack<NearestPair<BooleanPredicate<Frame<?>, Unit>, BooleanPredicate<Frame<?>, Unit>>>> threadLocalFrames = new ThreadLocalValue<>();

    public static final <R> void runWithFrame(BooleanPredicate<? super LazyValue<?>, Unit> start, BooleanPredicate<? super LazyValue<?>, Unit> done, Callback2<? extends R> block) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(done, "done");
        Intrinsics.checkNotNullParameter(block, "block");
        ThreadLocalValue<FrameStack<NearestPair<BooleanPredicate<Frame<?>, Unit>, BooleanPredicate<Frame<?>, Unit>>>> $this$getASTR$iv = threadLocalFrames;
        FrameStack<NearestPair<BooleanPredicate<Frame<?>, Unit>, BooleanPredicate<Frame<?>, Unit>>> value = $this$getASTR$iv.get();
        if (value == null) {
            // Lazily create this thread's frame stack
            FrameStack value2 = new FrameStack(new NearestPair[16], 0);
            $this$getASTR$iv.set(value2);
            value = value2;
        }
        FrameStack<NearestPair<BooleanPredicate<Frame<?>, Unit>, BooleanPredicate<Frame<?>, Unit>>> frameStack = value;
        NearestPair callbacks = PairFactory.create(start, done);
        try {
            frameStack.push(callbacks);
            block.invoke();
        } finally {
            frameStack.setSize(frameStack.getSize() - 1);
        }
    }

    public static final ThreadLocalValue getThreadLocalCounter() {
        return threadLocalCounter;
    }

    public static final ThreadLocalValue getThreadLocalFrames() {
        return threadLocalFrames;
    }

    public static final <T> LazyValue<T> createDeferred(Callback2<? extends T> calculation) {
        Intrinsics.checkNotNullParameter(calculation, "calculation");
        return new DeferredLazyValue<>(calculation, null);
    }
}
