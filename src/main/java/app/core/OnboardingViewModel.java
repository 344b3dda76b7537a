package app.core;

/**
 * Initial state always comes from OnboardingDefaults.defaultInstance().
 */
public final class OnboardingViewModel extends BaseViewModel implements Observer2 {
    public OnboardingViewModel(OnboardingArgs args) {
        super(OnboardingDefaults.defaultInstance());
    }
}
