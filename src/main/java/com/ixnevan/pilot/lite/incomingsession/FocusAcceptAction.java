package com.ixnevan.pilot.lite.incomingsession;

import core.Callback;
import core.FunctionReference;
import app.core.Unit;

/**
 * Callback that runs focusAcceptButton on its receiver. The receiver must be an
 * IncomingCallActivity, or the cast fails.
 */
public final class FocusAcceptAction extends FunctionReference implements Callback {
    public FocusAcceptAction(Object obj) {
        super(0, obj, IncomingCallActivity.class, "focusAccept", "focusAccept()V", 0);
    }

    @Override
    public Object call() {
        invoke();
        return Unit.INSTANCE;
    }

    public final void invoke() {
        IncomingCallActivity.requestAcceptFocus((IncomingCallActivity) this.receiver);
    }
}
