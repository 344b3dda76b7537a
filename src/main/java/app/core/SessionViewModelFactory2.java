package app.core;

public final class SessionViewModelFactory2 extends BaseViewModel implements Observer2 {
    public SessionViewModelFactory2(SessionMarker marker) {
        // The marker is unused; the model is always SessionModel.defaultInstance().
        super(SessionModel.defaultInstance());
    }
}
