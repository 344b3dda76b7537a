/*
 * Wraps Kotlin functions into the SWIG signal callback base types, with one create method per
 * signal kind. Each create method rejects a null function through checkNotNullParameter, then
 * returns a new wrapper that holds the function and invokes it when the wrapper's OnCallback is
 * called. The factory keeps no state of its own, so every call yields an independent wrapper. The
 * shared instance is reachable through the static getInstance and through Companion.getInstance,
 * which forwards to it.
 */
package app.core;

import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.FreeHandDrawingSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChanges;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkerDataChangesSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingDataAR;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.MarkingSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColor;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.ParticipantWithColorSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartData;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.PointerStartSignalCallbackImpl;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarker;
import com.ixnevan.pilotpresenterlib.swig.viewmodel.callbacks.SelectMarkerSignalCallbackImpl;
import com.ixnevan.swigcallbacklib.LongSignalCallbackImpl;
import com.ixnevan.swigcallbacklib.UnsignedIntSignalCallbackImpl;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SignalCallbackFactory
{
    public static final Companion Companion = new Companion(null);
    /**
     * This field is public and not final, so it can be reassigned, and both getInstance methods
     * then return the new value.
     */
    public static SignalCallbackFactory instance = new SignalCallbackFactory();

    public static final SignalCallbackFactory getInstance() {
        return instance;
    }

    public final FreeHandDrawingSignalCallbackImpl createFreeHandDrawingCallback(Function1<? super FreeHandDrawingData, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new FreeHandDrawingCallback(callback);
    }

    /**
     * The wrapper boxes each received long before passing it to the function.
     */
    public final LongSignalCallbackImpl createLongCallback(Function1<? super Long, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new LongCallback(callback);
    }

    public final MarkerDataChangesSignalCallbackImpl createMarkerDataChangesCallback(Function1<? super MarkerDataChanges, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new MarkerDataChangesCallback(callback);
    }

    public final MarkingSignalCallbackImpl createMarkingCallback(Function1<? super MarkingDataAR, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new MarkingCallback(callback);
    }

    /**
     * The wrapper made here passes the received value on without a null check, so the function may
     * receive null.
     */
    public final ParticipantWithColorSignalCallbackImpl createParticipantWithColorCallback(Function1<? super ParticipantWithColor, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new ParticipantWithColorCallback(callback);
    }

    public final PointerSignalCallbackImpl createPointerCallback(Function1<? super PointerData, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new PointerCallback(callback);
    }

    public final PointerStartSignalCallbackImpl createPointerStartCallback(Function1<? super PointerStartData, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new PointerStartCallback(callback);
    }

    public final SelectMarkerSignalCallbackImpl createSelectMarkerCallback(Function1<? super SelectMarker, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new SelectMarkerCallback(callback);
    }

    /**
     * Unsigned ints arrive as long in UnsignedIntCallback, so the function takes Long just as
     * createLongCallback's does, although the returned base type differs.
     */
    public final UnsignedIntSignalCallbackImpl createUnsignedIntCallback(Function1<? super Long, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new UnsignedIntCallback(callback);
    }

    /**
     * This takes Function0 rather than Function1 because the void signal carries no value.
     */
    public final VoidSignalCallbackImpl createVoidCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return new VoidCallback(callback);
    }

    public static final class Companion {
        /**
         * The static Companion field is built through this marker overload, which only runs the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * The static field is read at call time, so a reassigned instance is returned.
         */
        public final SignalCallbackFactory getInstance() {
            return SignalCallbackFactory.getInstance();
        }
    }
}
