/*
 * Wraps a bound reference to an IncomingCallActivity's focusAccept as a zero-argument callback.
 * Invoking it focuses that activity's accept button and returns Unit.
 */
package com.ixnevan.pilot.lite.incomingsession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FocusAcceptAction extends FunctionReferenceImpl implements Function0 {
    public FocusAcceptAction(Object obj) {
        // The constructor argument becomes the receiver, and focusAccept casts it to
        // IncomingCallActivity, so any other type fails only when the callback runs.
        super(0, obj, IncomingCallActivity.class, "focusAccept", "focusAccept()V", 0);
    }

    @Override
    public Object invoke() {
        focusAccept();
        return Unit.INSTANCE;
    }

    public final void focusAccept() {
        IncomingCallActivity.requestAcceptFocus((IncomingCallActivity) this.receiver);
    }
}
