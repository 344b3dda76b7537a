package app.core;

public final class DataRef {

    public final StateHolder state;

    public DataRef(StateHolder state) {
        this.state = state;
    }
}
