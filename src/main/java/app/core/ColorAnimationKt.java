/*
 * Animates a color packed in a long through Compose's animateValueAsState, using a vector
 * converter built for the target's color space. The body sits inside a replaceable group, and the
 * converter inside a nested one. Each group started here is ended before the return, and that
 * balance must hold if steps are added.
 */
package app.core;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Color animation backed by a spring.
 */
public final class ColorAnimationKt {
    /**
     * All three spring parameters take their library defaults: mask 7 sets the bits for the first
     * three arguments, so the zeros and null are ignored. Being static, the same spec object is
     * reused by every call that takes the default.
     */
    public static final SpringSpec<Color> DefaultAnimationSpec = AnimationSpecKt.spring$default(0.0F, 0.0F, null, 7, null);

    /**
     * Animates a color towards {@code targetValue}. The bits of {@code $default} select the
     * default spring spec, the label "ColorAnimation" and no finished listener.
     */
    public static final State<Color> animateColor(long targetValue, AnimationSpec<Color> animationSpec, String label, Function1<? super Color, Unit> finishedListener, Composer $composer, int $changed, int $default) {
        AnimationSpec animationSpec2;
        String label2;
        Function1<? super Color, Unit> finishedListener2;
        // Closed at the end of the method; no path returns early, so the pair stays matched.
        $composer.startReplaceableGroup(-451899108);
        // Example: $default = 6 sets bits 2 and 4. The shared spring spec and the label
        // "ColorAnimation" are used, while the caller's finishedListener is passed through.
        if (($default & 2) != 0) {
            animationSpec2 = DefaultAnimationSpec;
        } else {
            animationSpec2 = animationSpec;
        }
        if (($default & 4) != 0) {
            label2 = "ColorAnimation";
        } else {
            label2 = label;
        }
        if (($default & 8) != 0) {
            finishedListener2 = null;
        } else {
            finishedListener2 = finishedListener;
        }
        // Tracing start and end are guarded by the same check, so they are emitted as a pair or
        // not at all.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-451899108, $changed, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:56)");
        }
        ColorSpace colorSpace = app.core.Color.getColorSpaceImpl(targetValue);
        // The converter is remembered per color space
        $composer.startReplaceableGroup(1157296644);
        // changed() reports whether the color space differs from the last composition. Together
        // with the Empty sentinel on first composition, this means the converter is rebuilt only
        // on the first pass or when the space switches.
        boolean invalid = $composer.changed(colorSpace);
        Object rememberedValue = $composer.rememberedValue();
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(app.core.Color.getColorSpaceImpl(targetValue));
            $composer.updateRememberedValue(rememberedValue);
        }
        $composer.endReplaceableGroup();
        TwoWayConverter converter = (TwoWayConverter) rememberedValue;
        // The generic animation API needs an object, so the packed long is boxed into a Color.
        Color boxedTarget = app.core.Color.boxImpl(targetValue);
        int shiftedChanged = $changed << 6;
        State<Color> animateValueAsState = AnimateAsStateKt.animateValueAsState(boxedTarget, converter, animationSpec2, null, label2, finishedListener2, $composer, $changed & 0xe | 0x240 | 0xe000 & shiftedChanged | shiftedChanged & 0x70000, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Ends the group opened at the top of the method.
        $composer.endReplaceableGroup();
        return animateValueAsState;
    }
}
