/*
 * Deferred result that can also be completed through onSuccess or onError.
 */
package app.core;

import kotlinx.coroutines.Deferred;

public interface ResultListener<T> extends Deferred<T> {
    boolean onError(Throwable th);

    boolean onSuccess(T t);
}
