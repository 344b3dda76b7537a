package app.core;

/**
 * Initial state always comes from SettingsDefaults.defaultInstance().
 */
public final class SettingsViewModel extends BaseViewModel implements Observer2 {
    public SettingsViewModel(SettingsArgs args) {
        super(SettingsDefaults.defaultInstance());
    }
}
