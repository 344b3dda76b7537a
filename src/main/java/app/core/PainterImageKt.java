/*
 * Composes a single layout node that shows a painter. Missing arguments are filled from a defaults
 * mask, an optional semantics block is remembered per content description, and one drawing
 * modifier is built and set on a childless node measured by PassthroughMeasurePolicy. On
 * recomposition the registered restart block calls PainterImage again with the resolved arguments.
 */
package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Displays an image drawn by [painter].
 *
 * @param painter to draw
 * @param contentDescription text used by accessibility services to describe what this image
 *   represents
 * @param modifier modifier to apply to this layout node
 * @param alignment alignment used to place the [painter] in the given bounds
 * @param contentScale scale used when the bounds differ from the intrinsic size of the [painter]
 * @param alpha opacity applied to the [painter] when it is rendered
 * @param colorFilter color filter applied to the [painter] when it is rendered
 */
public final class PainterImageKt {

  /**
   * In mask i, bit 4 defaults modifier, 8 alignment (center), 16 contentScale (fit), 32 alpha
   * (1.0) and 64 colorFilter (null). For example, i = 96 keeps the passed modifier, alignment and
   * scale, sets full opacity and removes the filter.
   */
  public static final void PainterImage(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer $composer, int $changed, int i) {
    Intrinsics.checkNotNullParameter(painter, "painter");
    // Every start call here needs a matching end call in the same order; this restart group closes
    // at endRestartGroup below.
    Composer composer = $composer.startRestartGroup(1142754848);
    if ((i & 4) != 0) {
      modifier = Modifier.Companion;
    }
    if ((i & 8) != 0) {
      alignment = Alignment.Companion.getCenter();
    }
    if ((i & 16) != 0) {
      contentScale = ContentScale.Companion.getFit();
    }
    if ((i & 32) != 0) {
      alpha = 1.0f;
    }
    if ((i & 64) != 0) {
      colorFilter = null;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1142754848, $changed, -1, "androidx.compose.foundation.Image (Image.kt:235)");
    }
    composer.startReplaceableGroup(-816794123);
    Modifier semantics;
    // Semantics are added only when a content description exists; otherwise the plain Modifier
    // adds nothing.
    if (contentDescription != null) {
      Modifier.Companion companion = Modifier.Companion;
      composer.startReplaceableGroup(1157296644);
      // The remembered block is rebuilt only when the description changed or nothing has been
      // stored yet; otherwise the stored block is reused.
      boolean descriptionChanged = composer.changed(contentDescription);
      Object block = composer.rememberedValue();
      // the semantics block is remembered until the content description changes
      if (descriptionChanged || block == Composer.Companion.getEmpty()) {
        final class SemanticsBlock extends Lambda implements Function1 {
          public SemanticsBlock() {
            super(1);
          }

          public final void invoke(SemanticsPropertyReceiver semantics2) {
            Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
            // Sets the description and marks the node with the Image role.
            SemanticsProperties.setContentDescription(semantics2, contentDescription);
            SemanticsProperties.setRole(semantics2, Role.Companion.getImage());
          }

          @Override
          public Object invoke(Object argument) {
            invoke((SemanticsPropertyReceiver) argument);
            return Unit.INSTANCE;
          }
        }
        block = new SemanticsBlock();
        composer.updateRememberedValue(block);
      }
      composer.endReplaceableGroup();
      semantics = SemanticsModifierKt.semantics(companion, false, (Function1) block, 1, null);
    } else {
      semantics = Modifier.Companion;
    }
    composer.endReplaceableGroup();
    // The caller's modifier comes first, then the semantics; the chain is clipped to bounds and
    // passed together with the painter, alignment, scale, alpha and filter.
    Modifier contentDescriptionModifier = androidx.compose.ui.draw.b.b(ClipKt.clipToBounds(modifier.then(semantics)), painter, false, alignment, contentScale, alpha, colorFilter, 2, null);
    PassthroughMeasurePolicy measurePolicy = PassthroughMeasurePolicy.INSTANCE;
    composer.startReplaceableGroup(-1323940314);
    // Density, layout direction and view configuration are read from composition locals and set on
    // the node along with the measure policy.
    Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
    LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
    ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
    Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
    FrameCallback<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(contentDescriptionModifier);
    if (!(composer.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composer.startReusableNode();
    // A node is created only while inserting; otherwise the existing node is reused and only
    // updated.
    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }
    Composer updater = Updater.create(composer);
    Updater.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
    Updater.set(updater, density, nodeFactory.getSetDensity());
    Updater.set(updater, layoutDirection, nodeFactory.getSetLayoutDirection());
    Updater.set(updater, viewConfiguration, nodeFactory.getSetViewConfiguration());
    materialized.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
    composer.startReplaceableGroup(2058660585);
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // A null scope means nothing needs to restart this call; otherwise the block keeps the
    // resolved arguments and the original mask i for the next run.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      final Modifier modifier2 = modifier;
      final Alignment alignment2 = alignment;
      final ContentScale contentScale2 = contentScale;
      final ColorFilter colorFilter2 = colorFilter;
      final float f = alpha;
      // restarts this composable with the resolved arguments
      final class RestartBlock extends Lambda implements Function2 {
        public RestartBlock() {
          super(2);
        }

        public final void invoke(Composer $composer3, int $changed2) {
          // Passes $changed | 1 through updateChangedFlags rather than the original flags.
          PainterImageKt.PainterImage(painter, contentDescription, modifier2, alignment2, contentScale2, f, colorFilter2, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        }

        @Override
        public Object invoke(Object first, Object second) {
          invoke((Composer) first, ((Number) second).intValue());
          return Unit.INSTANCE;
        }
      }
      scope.updateScope(new RestartBlock());
    }
  }
}
