package app.core;

public final class DispatcherHolder {
    public static final Dispatcher defaultDispatcher = DispatcherProvider.provide();

    public static final Dispatcher getDefaultDispatcher() {
        return defaultDispatcher;
    }
}
