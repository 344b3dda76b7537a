package app.core;

import app.core.az1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationProgressLambda extends Lambda<Float> implements Function0<Float> {
    public final az1 animationState;

    public AnimationProgressLambda(az1 animationState) {
        super(0);
        this.animationState = animationState;
    }

    @Override
    public final Float invoke() {
        return MarkingIntroductionViewKt.access$readFloat(animationState);
    }
}
