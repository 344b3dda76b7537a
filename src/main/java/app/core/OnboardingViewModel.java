package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Initial state always comes from OnboardingDefaults.defaultInstance().
 */
public final class OnboardingViewModel extends ProtoBase implements MessageOrBuilder {
    public OnboardingViewModel(DefaultConstructorMarker args) {
        super(OnboardingDefaults.defaultInstance());
    }
}
