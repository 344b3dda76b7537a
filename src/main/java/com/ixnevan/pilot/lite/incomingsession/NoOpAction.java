package com.ixnevan.pilot.lite.incomingsession;

import app.core.Lambda;
import core.Callback;
import app.core.Unit;

/**
 * Shared stateless callback that does nothing. It fills a callback slot of scheduleAction when no
 * work is wanted.
 */
public final class NoOpAction extends Lambda implements Callback {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object call() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
