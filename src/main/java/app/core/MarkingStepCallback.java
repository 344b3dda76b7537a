/*
 * Forwards a step chosen in the marking introduction to the fragment's info provider. invoke casts
 * its single argument to IntroStep, and onStepSelected passes it to selectStep as a one-item list.
 * A null step throws, and nothing is sent while the fragment has no provider.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkingStepCallback extends Lambda implements Function1 {
    public final MarkingIntroFragment fragment;

    public MarkingStepCallback(MarkingIntroFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        onStepSelected((IntroStep) obj);
        return Unit.INSTANCE;
    }

    public final void onStepSelected(IntroStep introductionStep) {
        Intrinsics.checkNotNullParameter(introductionStep, "introductionStep");
        InfoProvider infoProvider = MarkingIntroFragment.getInfoProvider(this.fragment);
        if (infoProvider != null) {
            infoProvider.selectStep(CollectionsKt.listOf(introductionStep));
        }
    }
}
