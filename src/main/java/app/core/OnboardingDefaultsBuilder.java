/*
 * A message builder over ProtoBase whose constructor never reads its marker argument, so callers
 * may pass null.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Initial state always comes from OnboardingDefaults.defaultInstance().
 */
public final class OnboardingDefaultsBuilder extends ProtoBase implements MessageOrBuilder {
    public OnboardingDefaultsBuilder(DefaultConstructorMarker args) {
        super(OnboardingDefaults.defaultInstance());
    }
}
