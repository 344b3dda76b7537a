/*
 * A zero-argument Kotlin function returning the current progress of a Lottie animation state; each
 * call reads the state again instead of keeping a captured value.
 */
package app.core;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationProgressLambda extends Lambda<Float> implements Function0<Float> {
    public final LottieAnimationState animationState;

    public AnimationProgressLambda(LottieAnimationState animationState) {
        super(0);
        this.animationState = animationState;
    }

    @Override
    public final Float invoke() {
        return MarkingIntroductionViewKt.access$readFloat(animationState);
    }
}
