package app.core;

/**
 * Integer index kept in an observable state object, so reads and writes go through that state.
 */
public final class IntStateHolder implements IndexState {
    public final ObservableState state;
    public final BooleanPredicate<IndexValue, Boolean> filter;
    public IntStateHolder(int initialValue, BooleanPredicate<? super IndexValue, Boolean> filter) {
        this.filter = (BooleanPredicate<IndexValue, Boolean>) filter;
        // The state always holds an IndexValue; getIndex relies on that cast.
        this.state = StateFactory.create(IndexValue.of(initialValue), null, 2, null);
    }

    @Override
    public int getIndex() {
        IndexValue iv = (IndexValue) this.state.getValue();
        return iv.toInt();
    }

    public void setIndex(int index) {
        this.state.setValue(IndexValue.of(index));
    }

    /**
     * Marker overload that only delegates.
     */
    public IntStateHolder(int initialValue, BooleanPredicate filter, DefaultConstructorMarker marker) {
        this(initialValue, filter);
    }
}
