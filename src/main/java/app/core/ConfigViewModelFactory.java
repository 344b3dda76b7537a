package app.core;

public final class ConfigViewModelFactory extends BaseViewModel implements Observer2 {
    /**
     * The marker is unused; the model is always ConfigModel.defaultInstance().
     */
    public ConfigViewModelFactory(ConfigMarker marker) {
        super(ConfigModel.defaultInstance());
    }
}
