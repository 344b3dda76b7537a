/*
 * Contract pairing an integer count with a Kotlin coroutine Flow of T.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

public interface CountedSource<T> {
    int getCount();
    Flow<T> getFlow();
}
