package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionViewModelFactory2 extends ProtoBase implements MessageOrBuilder {
    public SessionViewModelFactory2(DefaultConstructorMarker marker) {
        // The marker is unused; the model is always SessionModel.defaultInstance().
        super(SessionModel.defaultInstance());
    }
}
