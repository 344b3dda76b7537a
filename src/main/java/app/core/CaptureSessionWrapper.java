/*
 * Wraps a capture session that is already open, together with a fixed list of output surfaces, and
 * keeps a closed flag and the latest session config in volatile fields so other threads can read
 * them.
 */
package app.core;

import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.impl.OutputSurface;
import androidx.camera.core.impl.RequestProcessor;
import androidx.camera.core.impl.SessionConfig;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CaptureSessionWrapper implements RequestProcessor {

    public final CaptureSession captureSession;
    public volatile boolean closed = false;

    public final List<OutputSurface> surfaces;

    public volatile SessionConfig session;

    public CaptureSessionWrapper(CaptureSession captureSession, List<OutputSurface> list) {
        // Any state other than OPENED is rejected with IllegalArgumentException.
        Preconditions.checkArgument(captureSession.mState == CaptureSession.State.OPENED, "CaptureSession state must be OPENED. Current state:" + captureSession.mState);
        this.captureSession = captureSession;
        // The list is copied before it is wrapped, so later changes to the caller's list are not
        // seen here.
        this.surfaces = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public void close() {
        this.closed = true;
    }

    public void setSession(SessionConfig sessionConfig) {
        this.session = sessionConfig;
    }
}
