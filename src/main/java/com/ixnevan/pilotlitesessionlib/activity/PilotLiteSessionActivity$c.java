/*
 * Zero-argument action handed to the Bluetooth headset monitor; invoking it starts Bluetooth in
 * the session foreground service and returns Unit.
 */
package com.ixnevan.pilotlitesessionlib.activity;

import com.ixnevan.arappscommonlib.service.SessionForegroundService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PilotLiteSessionActivity$c extends Lambda implements Function0 {
    /**
     * One shared instance suffices because the action holds no state.
     */
    public static final PilotLiteSessionActivity$c INSTANCE = new PilotLiteSessionActivity$c();

    public PilotLiteSessionActivity$c() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.startBluetooth();
        return Unit.INSTANCE;
    }

    public final void startBluetooth() {
        SessionForegroundService service = SessionForegroundService.Companion.getInstance();
        // Does nothing when no service instance exists.
        if (service != null) {
            service.startBluetooth();
        }

    }
}
