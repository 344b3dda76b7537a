/*
 * Describes a task that produces a T: it reports its type, can be started or cancelled, and
 * execute delivers either a result or an exception through a ResultCallback.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface TaskHandle<T> {

    interface ResultCallback<T> {
        void onSuccess(T result);
        void onFailure(Exception exception);
    }

    Class<T> getType();
    void start();
    void cancel();
    DataSource getScheduler();
    void execute(Priority executor, ResultCallback<? super T> callback);

}
