package app.core;

public interface ResultListener<T> extends PendingResult<T> {
    boolean onError(Throwable th);

    boolean onSuccess(T t);
}
