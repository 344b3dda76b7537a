/*
 * Compose screen for a marking introduction. MarkingIntroduction lays out a column holding TopText
 * and MarkingIntroAnimation, then forwards a step taken from the view model's current-step
 * LiveData to the caller's callback. TopText and MarkingIntroAnimation each remember StateFlows
 * from the view model, keyed on its instance, and collect them as State. Each draws only while its
 * visibility flow is true, wrapping the content in Center, a box that centers one child. Every
 * composable here opens a restart group, emits its nodes, closes the group and registers a lambda
 * that calls it again with the same arguments; the read helpers unwrap State and Lottie values for
 * these calls.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;

public final class MarkingIntroductionViewKt {
    /**
     * Unboxes the State's Boolean, so a null value would throw NullPointerException;
     * MarkingIntroAnimation reads its visibility flag through this.
     */
    public static final boolean readFlag(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Reads the value through Number, so any boxed numeric value works; used for the Lottie raw
     * resource id.
     */
    public static final int readCount(State<Integer> state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Same unboxing as readFlag; TopText uses it for the overlay visibility flag.
     */
    public static final boolean readBoolean(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Gives the string resource id shown by TopText, whose content lambda reaches it through
     * access$readInt.
     */
    public static final int readInt(State<Integer> state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Returns whatever the result currently holds; callers pass it unchanged to the Lottie
     * animation calls.
     */
    public static final LottieComposition readComposition(LottieCompositionResult result) {
        return result.getValue();
    }

    /**
     * Current animation progress as a float; AnimationProgressLambda calls this through
     * access$readFloat on each invocation.
     */
    public static final float readFloat(LottieAnimationState animationState) {
        return ((Number) animationState.getValue()).floatValue();
    }

    /**
     * Root composable. When bit 2 of defaults is set, modifier falls back to Modifier.Companion,
     * and markingIntroductionFinished may run during composition whenever the current-step event
     * yields a step.
     */
    public static final void MarkingIntroduction(MarkingIntroductionViewModel viewModel, Modifier modifier, Function1<? super IntroStep, Unit> markingIntroductionFinished, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(markingIntroductionFinished, "markingIntroductionFinished");
        // The restart group opened here is closed at endRestartGroup below, and every group and
        // node opened in between must be closed first, in reverse order.
        Composer restartComposer = composer.startRestartGroup(398792809);
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(398792809, changed, -1, "com.example.pilotpresenterlib.fragment.MarkingIntroduction (MarkingIntroductionView.kt:39)");
        }
        // Moves the modifier's change bits from its own slot (mask 0x70) into the first slot (mask
        // 0xe), because the column layout takes the modifier as its first argument.
        int columnChanged = changed >> 3 & 0xe;
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        int policyChanged = columnChanged >> 3;
        // Top arrangement with start alignment stacks the two children from the top, against the
        // leading edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, policyChanged & 0x70 | policyChanged & 0xe);
        restartComposer.startReplaceableGroup(-1323940314);
        // These three composition locals are read here and written to the node below, so a change
        // in density, direction or view configuration reaches this layout.
        Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        // With columnChanged 0 this is 0 | 6 = 6, and the materializer then receives 6 >> 3 & 0x70
        // = 0.
        int layoutChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // invalidApplier fails composition when the current applier is not the expected type,
        // before any node is touched.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // A node is created only while the composer is inserting; on recomposition the existing
        // node is reused and keeps its state.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        // Reuse stays off while the four node properties are set and is switched back on before
        // the modifier is materialized.
        restartComposer.disableReusing();
        Composer updater = Updater.constructor(restartComposer);
        Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set(updater, density, nodeCompanion.getSetDensity());
        Updater.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        Updater.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        restartComposer.enableReusing();
        // Applies the modifier chain to the node that was just created or reused.
        materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(restartComposer)), restartComposer, layoutChanged >> 3 & 0x70);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // defaults 4 gives TopText its default modifier, and its background color comes from
        // ColorIds.TOP_TEXT_BACKGROUND.
        TopText(viewModel, ColorIds.TOP_TEXT_BACKGROUND, null, restartComposer, 8, 4);
        // defaults 2 leaves MarkingIntroAnimation on its default modifier.
        MarkingIntroAnimation(viewModel, null, restartComposer, 8, 2);
        // Closes the content group, the node, the layout group and the column group, the reverse
        // of the order they were opened.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Observing the LiveData as State makes a new event recompose this function; the callback
        // fires only when the event is non-null and getContentIfNotHandled returns a non-null
        // step.
        Event event = (Event) LiveDataAdapterKt.observeAsState(viewModel.getCurrentStep(), restartComposer, 8).getValue();
        if (event != null) {
            IntroStep step = (IntroStep) event.getContentIfNotHandled();
            if (step != null) {
                markingIntroductionFinished.invoke(step);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope lets the runtime recompose this function alone, and the restart lambda
        // replays the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            // Re-invokes the composable when its scope is recomposed
            final class MarkingIntroductionRestart extends Lambda implements Function2 {
                public MarkingIntroductionRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int force) {
                    // changed | 1 sets the force bit before updateChangedFlags, so the replayed
                    // call is not skipped.
                    MarkingIntroductionViewKt.MarkingIntroduction(viewModel, restartModifier, markingIntroductionFinished, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    invoke((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new MarkingIntroductionRestart());
        }
    }

    /**
     * Shows the overlay text strip only while the view model's overlay flag is true; otherwise
     * nothing is emitted and it takes no space. modifier falls back to its default when bit 4 of
     * defaults is set.
     */
    public static final void TopText(MarkingIntroductionViewModel viewModel, int color, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(145178982);
        Modifier textModifier;
        if ((defaults & 4) != 0) {
            textModifier = Modifier.Companion;
        } else {
            textModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(145178982, changed, -1, "com.example.pilotpresenterlib.fragment.TopText (MarkingIntroductionView.kt:69)");
        }
        // The StateFlow is remembered keyed on the view model, so the getter runs again only when
        // a different view model arrives or nothing has been stored yet.
        restartComposer.startReplaceableGroup(1157296644);
        boolean visibleKeyChanged = restartComposer.changed(viewModel);
        Object visibleFlow = restartComposer.rememberedValue();
        if (visibleKeyChanged || visibleFlow == Composer.Companion.getEmpty()) {
            visibleFlow = viewModel.getOverlayVisibleState();
            restartComposer.updateRememberedValue(visibleFlow);
        }
        restartComposer.endReplaceableGroup();
        // With a null context and mask 1, collectAsState uses its default context; each emission
        // updates the State and recomposes this function.
        State visibleState = SnapshotStateKt.collectAsState((StateFlow) visibleFlow, null, restartComposer, 8, 1);
        // Remembers the text resource id flow the same way, keyed on the view model.
        restartComposer.startReplaceableGroup(1157296644);
        boolean textKeyChanged = restartComposer.changed(viewModel);
        Object textResFlow = restartComposer.rememberedValue();
        if (textKeyChanged || textResFlow == Composer.Companion.getEmpty()) {
            textResFlow = viewModel.getTextResIdState();
            restartComposer.updateRememberedValue(textResFlow);
        }
        restartComposer.endReplaceableGroup();
        State textResState = SnapshotStateKt.collectAsState((StateFlow) textResFlow, null, restartComposer, 8, 1);
        // When the flag is false, the whole Center call below is skipped.
        if (readBoolean(visibleState)) {
            final class TopTextContent extends Lambda implements Function2 {
                public final void invoke(Composer innerComposer, int contentChanged) {
                    // The body is skipped only when the composer allows skipping and the flags
                    // show nothing changed, that is bits 0, 1 and 3 together equal 2.
                    if ((contentChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1285011736, contentChanged, -1, "com.example.pilotpresenterlib.fragment.TopText.<anonymous> (MarkingIntroductionView.kt:81)");
                        }
                        // Resolves the text from the id in textResState on each composition and
                        // draws it white and centered in the theme's bodyLarge style, with 86 dp
                        // on each side; mask 65016 tells Text which placeholder arguments take
                        // their defaults.
                        TextKt.Text(StringResources_androidKt.stringResource(MarkingIntroductionViewKt.access$readInt(textResState), innerComposer, 0), PaddingKt.padding$default(Modifier.Companion, Dp.constructorImpl(86), 0.0F, 2, null), Color.Companion.getWhite(), 0L, null, null,
                                null, 0L, null, TextAlign.boxImpl(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(innerComposer, MaterialTheme.$stable).getBodyLarge(), innerComposer,
                                432, 0, 65016);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public TopTextContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object contentChanged) {
                    invoke((Composer) innerComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Modifier order matters here: background comes before the status-bar padding and the
            // 20 dp vertical padding, so the color also covers the status-bar inset while the text
            // sits below it. Passing 48 marks the content lambda as already known, so Center does
            // not compare it.
            Center(PaddingKt.padding$default(WindowInsetsPadding_androidKt.statusBarsPadding(BackgroundKt.background$default(SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(textModifier, 0.0F, 1, null), null, false, 3, null), ColorResources_androidKt.colorResource(color, restartComposer, changed >> 3 & 0xe), null,
                    2, null)), 0.0F, Dp.constructorImpl(20), 1, null), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1285011736, true, new TopTextContent()), restartComposer, 48, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = textModifier;
            // Re-invokes the composable when its scope is recomposed
            final class TopTextRestart extends Lambda implements Function2 {
                public TopTextRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int force) {
                    MarkingIntroductionViewKt.TopText(viewModel, color, restartModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    invoke((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new TopTextRestart());
        }
    }

    /**
     * Shows a looping Lottie animation that fills the available size while the view model's
     * animation-visible flow is true. modifier falls back to its default when bit 2 of defaults is
     * set.
     */
    public static final void MarkingIntroAnimation(MarkingIntroductionViewModel viewModel, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(-1032759688);
        Modifier animationModifier;
        if ((defaults & 2) != 0) {
            animationModifier = Modifier.Companion;
        } else {
            animationModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1032759688, changed, -1, "com.example.pilotpresenterlib.fragment.MarkingIntroAnimation (MarkingIntroductionView.kt:96)");
        }
        // Remembers the Lottie resource id flow keyed on the view model, the same way TopText
        // does.
        restartComposer.startReplaceableGroup(1157296644);
        boolean lottieKeyChanged = restartComposer.changed(viewModel);
        Object lottieResFlow = restartComposer.rememberedValue();
        if (lottieKeyChanged || lottieResFlow == Composer.Companion.getEmpty()) {
            lottieResFlow = viewModel.getLottieResIdState();
            restartComposer.updateRememberedValue(lottieResFlow);
        }
        restartComposer.endReplaceableGroup();
        State lottieResState = SnapshotStateKt.collectAsState((StateFlow) lottieResFlow, null, restartComposer, 8, 1);
        restartComposer.startReplaceableGroup(1157296644);
        boolean visibleKeyChanged = restartComposer.changed(viewModel);
        Object visibleFlow = restartComposer.rememberedValue();
        if (visibleKeyChanged || visibleFlow == Composer.Companion.getEmpty()) {
            visibleFlow = viewModel.getAnimationVisibleState();
            restartComposer.updateRememberedValue(visibleFlow);
        }
        restartComposer.endReplaceableGroup();
        // Collects the visibility State and reads it in one step; when it is false, no composition
        // is loaded and no animation state is created.
        if (readFlag(SnapshotStateKt.collectAsState((StateFlow) visibleFlow, null, restartComposer, 8, 1))) {
            // Loads the composition from the raw resource id currently held in lottieResState, and
            // mask 62 leaves the five null arguments at their defaults.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.boxImpl(LottieCompositionSpec.RawRes.constructorImpl(readCount(lottieResState))), null, null, null, null, null, restartComposer, 0, 62);
            // Integer.MAX_VALUE as the iteration count is Lottie's value for repeating forever, so
            // the animation loops while shown; mask 954 picks which placeholder arguments take
            // their defaults.
            LottieAnimationState animationState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(readComposition(compositionResult), false, false, false, null, 0.0F, Integer.MAX_VALUE, null, false, false, restartComposer, 1573256, 954);
            final class AnimationContent extends Lambda implements Function2 {
                public final void invoke(Composer innerComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1013784198, contentChanged, -1, "com.example.pilotpresenterlib.fragment.MarkingIntroAnimation.<anonymous> (MarkingIntroductionView.kt:107)");
                        }
                        // Reads the composition inside the content lambda, so each recomposition
                        // of this content uses the latest loaded value.
                        LottieComposition composition = MarkingIntroductionViewKt.access$readComposition(compositionResult);
                        LottieAnimationState progressState = animationState;
                        // The progress lambda is remembered keyed on the animation state, so
                        // LottieAnimation keeps one provider instance across recompositions and
                        // reads the progress itself whenever it calls that provider.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean progressKeyChanged = innerComposer.changed(progressState);
                        Object progressProvider = innerComposer.rememberedValue();
                        if (progressKeyChanged || progressProvider == Composer.Companion.getEmpty()) {
                            progressProvider = new AnimationProgressLambda(progressState);
                            innerComposer.updateRememberedValue(progressProvider);
                        }
                        innerComposer.endReplaceableGroup();
                        LottieAnimationKt.LottieAnimation(composition, (Function0) progressProvider, null, false, false, false, null, false, null, null, null, false, null, null, innerComposer,
                                8, 0, 16380); // the served lottie-compose adds asyncUpdates (default)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public AnimationContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object contentChanged) {
                    invoke((Composer) innerComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // fillMaxSize on the given modifier makes the centering box take all the space it is
            // offered.
            Center(SizeKt.fillMaxSize$default(animationModifier, 0.0F, 1, null), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1013784198, true, new AnimationContent()), restartComposer, 48, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = animationModifier;
            // Re-invokes the composable when its scope is recomposed
            final class MarkingIntroAnimationRestart extends Lambda implements Function2 {
                public MarkingIntroAnimationRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int force) {
                    MarkingIntroductionViewKt.MarkingIntroAnimation(viewModel, restartModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    invoke((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new MarkingIntroAnimationRestart());
        }
    }

    /**
     * Box with center alignment around a single content lambda. Bit 1 of defaults replaces
     * modifier and bit 2 marks content as unchanged; dirty combines the caller's flags with the
     * composer's own comparisons to decide whether the body can be skipped.
     */
    public static final void Center(Modifier modifier, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-1363347819);
        int modifierDefault = defaults & 1;
        int dirty;
        // Worked case from TopText, with changed 48 and defaults 0: the modifier slot is empty, so
        // the modifier is compared, giving dirty 2 | 48 = 50 when unchanged and 52 when changed.
        // Because 48 & 0x70 is non-zero, content is not compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // 0x5b keeps the force bit and the low two bits of each slot: 50 & 0x5b = 18, so an
        // unchanged modifier lets a skipping composer jump over the body, while 52 & 0x5b = 16
        // does not.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1363347819, dirty, -1, "com.example.pilotpresenterlib.fragment.Center (MarkingIntroductionView.kt:55)");
            }
            // Center alignment with propagateMinConstraints false lets the child keep its own size
            // while it is placed in the middle.
            Alignment alignment = Alignment.Companion.getCenter();
            int boxChanged = dirty & 0xe | 0x30;
            restartComposer.startReplaceableGroup(733328855);
            int policyChanged = boxChanged >> 3;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, restartComposer, policyChanged & 0x70 | policyChanged & 0xe);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            int layoutChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = Updater.constructor(restartComposer);
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, density, nodeCompanion.getSetDensity());
            Updater.set(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            Updater.set(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(restartComposer)), restartComposer, layoutChanged >> 3 & 0x70);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Content gets the slot-1 bits of dirty moved into slot 0: with dirty 50, 50 >> 3 &
            // 0xe = 6 and 6 & 0xb = 2, so the content may skip when the composer is skipping.
            content.invoke(restartComposer, dirty >> 3 & 0xe);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = modifier;
            // Re-invokes the composable when its scope is recomposed
            final class CenterRestart extends Lambda implements Function2 {
                public CenterRestart() {
                    super(2);
                }

                public final void invoke(Composer innerComposer, int force) {
                    MarkingIntroductionViewKt.Center(restartModifier, content, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    invoke((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new CenterRestart());
        }
    }

    /**
     * The three access$ methods forward to the read helpers for the inner lambda classes above,
     * and each returns exactly what its target returns.
     */
    public static final LottieComposition access$readComposition(LottieCompositionResult result) {
        return readComposition(result);
    }

    public static final float access$readFloat(LottieAnimationState animationState) {
        return readFloat(animationState);
    }

    public static final int access$readInt(State state) {
        return readInt(state);
    }
}
