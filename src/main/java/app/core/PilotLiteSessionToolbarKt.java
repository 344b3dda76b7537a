/*
 * Compose function that lays out a horizontal toolbar: a row, centered vertically with 8 dp
 * between children, holding one 56 dp wide column per visible ToolbarItem. Each column shows the
 * item's resolved label text, when it has one, above a 56 dp square ToolbarItemView. That view
 * receives the label after the item's optional LabelTransformer, or null. Layout is emitted
 * directly through the Composer, and every group or node start is matched by an end in reverse
 * order. An unbalanced start or end breaks composition. On restart the function calls itself again
 * with the same list and resolved modifier.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PilotLiteSessionToolbarKt {
    /**
     * changed carries the caller's change bits; defaultFlags marks parameters the caller left at
     * their defaults.
     */
    public static final void PilotLiteSessionToolbar(final List<ToolbarItem> itemList, Modifier modifier, Composer composer, final int changed, final int defaultFlags) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        Composer startRestartGroup = composer.startRestartGroup(602195594);
        Modifier modifier2;
        // The 2 flag means modifier was omitted, so the empty Modifier is used instead of the
        // passed value.
        if ((defaultFlags & 2) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(602195594, changed, -1,
                    "com.example.pilotsessionlib.ui.PilotLiteSessionToolbarView (PilotLiteSessionToolbarView.kt:27)");
        }
        // Row arrangement: children centered vertically, 8 dp apart.
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(8));
        int rowChanged = changed >> 3 & 0xe | 0x1b0;
        startRestartGroup.startReplaceableGroup(693286680);
        int policyChanged = rowChanged >> 3;
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, policyChanged & 0x70 | policyChanged & 0xe);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // Reads the current density, layout direction and view configuration from composition
        // locals so the row node is configured with them.
        Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(modifier2);
        int contentChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Layout nodes can only be emitted into a UI applier
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // First composition creates the row's layout node; later recompositions reuse the node
        // already in place.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(nodeFactory);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.disableReusing();
        Composer rowUpdater = Updater.constructor(startRestartGroup);
        // Pushes the measure policy and the three ambient values onto the row node.
        Updater.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set(rowUpdater, density, nodeCompanion.getSetDensity());
        Updater.set(rowUpdater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        Updater.set(rowUpdater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        // Applies the modifier's materialized content to the row node before any child is emitted.
        rowContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup, contentChanged >> 3 & 0x70);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        startRestartGroup.startReplaceableGroup(404947995);
        // Items are emitted in list order, and each item's visible state is read afresh on every
        // composition.
        for (ToolbarItem item : (Iterable<ToolbarItem>) itemList) {
            // Hidden items emit nothing, not even their column, so no gap is left for them.
            if ((Boolean) item.getVisibleState().getValue()) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // One value, in dp, serves as the column width and as both sides of the item view.
                float size = 56;
                Modifier columnModifier = SizeKt.width(modifierCompanion, Dp.constructorImpl(size));
                startRestartGroup.startReplaceableGroup(-483455358);
                // Column children stack from the top, aligned to the start edge.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                Density itemDensity = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection itemLayoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration itemViewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
                ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> itemNodeFactory = itemNodeCompanion.getConstructor();
                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
                // Same applier check as for the row, repeated for each column node.
                if (!(startRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                // Each visible item gets its own column node, created on insertion and reused
                // afterwards.
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(itemNodeFactory);
                } else {
                    startRestartGroup.useNode();
                }
                startRestartGroup.disableReusing();
                Composer columnUpdater = Updater.constructor(startRestartGroup);
                Updater.set(columnUpdater, columnMeasurePolicy, itemNodeCompanion.getSetMeasurePolicy());
                Updater.set(columnUpdater, itemDensity, itemNodeCompanion.getSetDensity());
                Updater.set(columnUpdater, itemLayoutDirection, itemNodeCompanion.getSetLayoutDirection());
                Updater.set(columnUpdater, itemViewConfiguration, itemNodeCompanion.getSetViewConfiguration());
                startRestartGroup.enableReusing();
                columnContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(startRestartGroup)), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(2058660585);
                ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                // Wraps the optional label in its own group, so items with and without labels keep
                // separate slots.
                startRestartGroup.startReplaceableGroup(-1809950080);
                boolean hasLabel = item.hasLabel();
                String label = null;
                if (hasLabel) {
                    // labelResState holds a string resource id, which stringResource resolves
                    // against the current configuration.
                    String text = StringResources_androidKt.stringResource(((Number) item.getLabelResState().getValue()).intValue(), startRestartGroup, 0);
                    // Draws the untransformed label in white, center-aligned.
                    TextKt.Text(text, null, Color.Companion.getWhite(), 0L, null, null, null, 0L, null, TextAlign.boxImpl(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0,
                            null, null, startRestartGroup, 384, 0, 130554);
                    // Only a transformer sets label; with none, ToolbarItemView gets null even
                    // though the text is shown above it.
                    LabelTransformer transformer = item.getLabelTransformer();
                    if (transformer != null) {
                        label = transformer.transform(text);
                    }
                }
                startRestartGroup.endReplaceableGroup();
                // The item view is a square of the same size, placed below the label.
                ToolbarItemViewKt.ToolbarItemView(item, label, SizeKt.size(modifierCompanion, Dp.constructorImpl(size)), startRestartGroup, 392, 0);
                startRestartGroup.endReplaceableGroup();
                // Closes the column node, then its two enclosing groups, in the reverse of their
                // opening order.
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
        }
        // Captures the resolved modifier as a final value the restart lambda can use.
        final Modifier modifier3 = modifier2;
        // Closes the remaining row groups and the row node, in the reverse of their opening order.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this call can be recomposed on its own; the lambda below
        // re-enters it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int force) {
                    // Re-runs with the same list, modifier and defaultFlags; updateChangedFlags
                    // adjusts the change bits for the restart.
                    PilotLiteSessionToolbarKt.PilotLiteSessionToolbar(itemList, modifier3, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    // Adapts the generic Function2 call to restart; the second argument is not
                    // used.
                    restart((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
