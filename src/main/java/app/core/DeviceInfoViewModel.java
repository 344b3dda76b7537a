package app.core;

/**
 * The device's information for a session: the session id and the feature switches the device
 * runs with.
 */
public final class DeviceInfoViewModel extends BaseViewModel
{
    public final int sessionId;
    public final FeatureState features;

    public DeviceInfoViewModel(int sessionId, FeatureState features)
    {
        this.sessionId = sessionId;
        this.features = features;
    }
}
