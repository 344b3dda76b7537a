package app.core;

public interface Collector<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}
