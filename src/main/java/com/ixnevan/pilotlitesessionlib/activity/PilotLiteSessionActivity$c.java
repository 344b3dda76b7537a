package com.ixnevan.pilotlitesessionlib.activity;

import com.ixnevan.arappscommonlib.service.SessionForegroundService;

import app.core.hh4;
import app.core.hq1;
import app.core.x41;

/**
 * This action holds no state, so one shared instance is handed to the monitor.
 */
public final class PilotLiteSessionActivity$c extends hq1 implements x41 {
    public static final PilotLiteSessionActivity$c INSTANCE = new PilotLiteSessionActivity$c();

    public PilotLiteSessionActivity$c() {
        super(0);
    }

    @Override
    public Object A() {
        this.stopService();
        return hh4.a;
    }

    public final void stopService() {
        SessionForegroundService service = SessionForegroundService.companion.getInstance();
        // With no service instance, this does nothing.
        if (service != null) {
            service.startBluetooth();
        }

    }
}
