/*
 * Disposable handle that can cancel with a cause and exposes its parent Job.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface CoroutineJob extends DisposableHandle {
    boolean cancelWith(Throwable cause);

    Job getParent();
}
