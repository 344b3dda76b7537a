package app.core;

public final class DeviceInfoInitializer extends Lambda<BaseViewModel> implements Callback<BaseViewModel> {
    public final int sessionId;

    public DeviceInfoInitializer(int sessionId) {
        super(0);
        this.sessionId = sessionId;
    }

    @Override
    public BaseViewModel invoke() {
        // Features are read from the shared FeatureState when the view model is created.
        FeatureState featureState = FeatureState.Companion.getInstance();
        return new DeviceInfoViewModel(this.sessionId, featureState.getFeatures());
    }
}
