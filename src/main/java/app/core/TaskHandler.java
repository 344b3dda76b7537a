/*
 * Task handler contract: canHandle filters tasks, and process runs one as a suspending call.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TaskHandler extends HandlerBase {
    boolean canHandle(Task task);
    Object process(Task task, Continuation<? super Unit> continuation);
}
