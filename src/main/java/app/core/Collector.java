/*
 * Declares a suspending sink that takes values one at a time via emit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Collector<T> {
    Object emit(T t, Continuation<? super Unit> continuation);
}
