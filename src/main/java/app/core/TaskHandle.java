package app.core;

public interface TaskHandle<T> {

    interface ResultCallback<T> {
        void onSuccess(T result);
        void onFailure(Exception exception);
    }

    Class<T> getType();
    void start();
    void cancel();
    Scheduler getScheduler();
    void execute(Executor2 executor, ResultCallback<? super T> callback);

}
