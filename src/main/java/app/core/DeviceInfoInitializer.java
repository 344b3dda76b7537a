/*
 * Creates the device-info view model for a session, giving it the shared FeatureState returned by
 * its companion getter.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceInfoInitializer extends Lambda<BaseViewModel> implements Function0<BaseViewModel> {
    public final int sessionId;

    public DeviceInfoInitializer(int sessionId) {
        super(0);
        this.sessionId = sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        // Fetched at invoke time rather than in the constructor, so the instance current when the
        // model is built is used.
        FeatureState featureState = FeatureState.Companion.getInstance();
        return new DeviceInfoViewModel(this.sessionId, featureState);
    }
}
