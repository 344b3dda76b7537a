package app.core;

import app.core.az1;
import app.core.hq1;
import app.core.x41;

public final class AnimationProgressLambda extends hq1<Float> implements x41<Float> {
    public final az1 animationState;

    public AnimationProgressLambda(az1 animationState) {
        super(0);
        this.animationState = animationState;
    }

    @Override
    public final Float A() {
        return MarkingIntroductionViewKt.access$readFloat(animationState);
    }
}
