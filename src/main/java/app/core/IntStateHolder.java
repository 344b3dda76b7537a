/*
 * Keeps an int index inside an ObservableState, so readers of that state see every setIndex. Each
 * write wraps the value in an IndexValue and each read unwraps it, and a filter function is stored
 * alongside.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class IntStateHolder implements IndexState {
    public final ObservableState state;
    public final Function1<IndexValue, Boolean> filter;
    public IntStateHolder(int initialValue, Function1<? super IndexValue, Boolean> filter) {
        this.filter = (Function1<IndexValue, Boolean>) filter;
        this.state = StateFactory.create(IndexValue.of(initialValue), null, 2, null);
    }

    @Override
    public int getIndex() {
        IndexValue iv = (IndexValue) this.state.getValue();
        // Unwraps the current IndexValue on each call rather than caching an int, so the latest
        // setIndex is always returned.
        return iv.toInt();
    }

    public void setIndex(int index) {
        this.state.setValue(IndexValue.of(index));
    }

    /**
     * The marker is not read; this delegates to the two-argument constructor.
     */
    public IntStateHolder(int initialValue, Function1 filter, DefaultConstructorMarker marker) {
        this(initialValue, filter);
    }
}
