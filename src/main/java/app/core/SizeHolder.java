package app.core;

public final class SizeHolder {

    public final ResultListener<ViewSize> flow = FlowFactory.create(null, 1, null);

    public final Object awaitSize(Continuation<? super ViewSize> continuation) {
        return flow.await(continuation);
    }

    public final void setSize(ViewSize size) {
        Intrinsics.checkNotNullParameter(size, "size");
        flow.complete(size);
    }
}
