/*
 * Builds the file-browser screen pieces with Jetpack Compose. FolderTitleView draws a clickable
 * title row for the current folder, FilesListView lays out a LazyColumn of entries, and FileRow
 * draws one entry with its picture, name, sender and date. FilesListView feeds each list item
 * through FileItemContent, which calls FileRow and adds a divider. Each function opens a restart
 * group on the composer and emits its layout nodes in nested start/end pairs that must balance
 * exactly. On exit it registers a lambda that reruns the function with the same arguments when
 * Compose recomposes that scope.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import com.google.accompanist.drawablepainter.DrawablePainterKt;
import com.ixnevan.pilot.lite.R;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileListViewKt {
    /**
     * Draws one clickable row: a 32 dp picture at the start, then a column with the file name
     * above a line of sender, comma and date, and for folders a trailing arrow. When defaults has
     * 128 set, the modifier argument is ignored and the plain Modifier is used instead.
     */
    public static final void FileRow(String fileName, String senderSentence, String dateAndTime, Function0<Unit> onClickCallback, Drawable drawable, int iconResId, ItemType fileType, Modifier modifier, Composer composer, int changed, int defaults) {
        // These Kotlin null checks throw at once for a null name, sender, date or callback;
        // drawable and fileType are not checked, and a null for either simply takes the non-image
        // or non-folder path below.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(senderSentence, "senderSentence");
        Intrinsics.checkNotNullParameter(dateAndTime, "dateAndTime");
        Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
        // Every start call after this must be matched by an end before endRestartGroup, or the
        // composer's slot table falls out of step with the emitted tree.
        Composer composerStartRestartGroup = composer.startRestartGroup(1096206333);
        Modifier modifier2;
        if ((defaults & 128) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // The trace event is only opened while a trace is running, and the matching traceEventEnd
        // near the end is guarded the same way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1096206333, changed, -1, "com.example.libs.assistcommonui.ui.files.FileRow (FileListView.kt:118)");
        }
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // SpaceBetween pushes the folder arrow to the far end, while the weighted inner row takes
        // the rest of the width.
        Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
        Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
        float horizontalPadding = 16;
        // Padding comes before clickable in the chain, so the click area and its ripple sit inside
        // the 16 dp horizontal and 12 dp vertical padding.
        Modifier modifierPadding = PaddingKt.padding(modifierFillMaxWidth, Dp.constructorImpl(horizontalPadding), Dp.constructorImpl(12));
        // The click wrapper is remembered in its own group and rebuilt only on first composition
        // or when onClickCallback changes. Recompositions with the same callback therefore hand
        // clickable the same object.
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        boolean zChanged = composerStartRestartGroup.changed(onClickCallback);
        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            // A Function0 that only forwards to the captured callback; it takes no arguments and
            // returns Unit.
            final class OnClickLambda extends Lambda implements Function0 {
                public OnClickLambda() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    onClickCallback.invoke();
                }
            }
            objRememberedValue = new OnClickLambda();
            composerStartRestartGroup.updateRememberedValue(objRememberedValue);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // Only the click action is supplied; the other clickable options keep their defaults.
        Modifier modifierClickable = ClickableKt.clickable$default(modifierPadding, false, null, null, (Function0) objRememberedValue, 7, null);
        composerStartRestartGroup.startReplaceableGroup(693286680);
        // Outer row: children are spread with SpaceBetween and centred vertically.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composerStartRestartGroup, 54);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration come from composition locals and are
        // written onto the new layout node below.
        Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierClickable);
        // Checks that the composer is driving a UI-tree applier before a layout node is emitted.
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        // On first composition a fresh layout node is created; on later passes the node already in
        // this slot is reused.
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        // Updater.set writes a value into the node only when inserting or when it differs from the
        // stored one, so recompositions with equal values cost nothing.
        Composer composerConstructor = Updater.constructor(composerStartRestartGroup);
        Updater.set(composerConstructor, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.set(composerConstructor, density, companion3.getSetDensity());
        Updater.set(composerConstructor, layoutDirection, companion3.getSetLayoutDirection());
        Updater.set(composerConstructor, viewConfiguration, companion3.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        // The materializer applies the row's modifier chain, including padding and the click
        // handler, to the node just emitted.
        materializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // The inner row gets all width left after the arrow; with fill false it may also be
        // narrower than that share.
        Modifier modifierWeight = rowScope.weight(companion, 1.0f, false);
        composerStartRestartGroup.startReplaceableGroup(693286680);
        // Inner row: the picture and the text column are packed from the start, and each child is
        // re-centred by its own align modifier.
        MeasurePolicy measurePolicyRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(modifierWeight);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor2);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer composerConstructor2 = Updater.constructor(composerStartRestartGroup);
        Updater.set(composerConstructor2, measurePolicyRowMeasurePolicy2, companion3.getSetMeasurePolicy());
        Updater.set(composerConstructor2, density2, companion3.getSetDensity());
        Updater.set(composerConstructor2, layoutDirection2, companion3.getSetLayoutDirection());
        Updater.set(composerConstructor2, viewConfiguration2, companion3.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializerOf2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        // A supplied drawable takes priority over iconResId. Each branch has its own replaceable
        // group, so when a row switches, for example when a thumbnail arrives later, the old
        // branch's slots are replaced rather than mixed with the new ones.
        if (drawable != null) {
            composerStartRestartGroup.startReplaceableGroup(932568099);
            // Both branches size the picture to 32 dp, centre it vertically and tag it FileImage,
            // so tests find it whichever branch ran.
            Modifier modifierTestTag = TestTagKt.testTag(SizeKt.size(rowScope.align(companion, alignmentCompanion.getCenterVertically()), Dp.constructorImpl(32)), "FileImage");
            // rememberDrawablePainter keeps the painter for this drawable across recompositions;
            // the null content description leaves the image unlabelled for accessibility.
            ImageKt.Image(DrawablePainterKt.rememberDrawablePainter(drawable, composerStartRestartGroup, 8), null, modifierTestTag, null, null, 0.0f, null, composerStartRestartGroup, 56, 120);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(932568455);
            // iconResId is only resolved on this branch, so its value matters only when drawable
            // is null.
            Painter painterPainterResource = PainterResources_androidKt.painterResource(iconResId, composerStartRestartGroup, (changed >> 15) & 14);
            // The fallback icon is tinted with the theme's onSurfaceVariant colour, so it follows
            // the active colour scheme.
            long iconTint = ColorScheme.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable));
            IconKt.Icon(painterPainterResource, null, TestTagKt.testTag(SizeKt.size(rowScope.align(companion, alignmentCompanion.getCenterVertically()), Dp.constructorImpl(32)), "FileImage"), iconTint, composerStartRestartGroup, 56, 0);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The text column starts 16 dp after the picture and is centred vertically in the inner
        // row.
        Modifier modifierAlign = rowScope.align(PaddingKt.padding$default(companion, Dp.constructorImpl(horizontalPadding), 0.0f, 0.0f, 0.0f, 14, null), alignmentCompanion.getCenterVertically());
        Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        // The column stacks the name and the detail line in its vertical centre, aligned to the
        // start.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignmentCompanion.getStart(), composerStartRestartGroup, 6);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density3 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection3 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.materializerOf(modifierAlign);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor3);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer composerConstructor3 = Updater.constructor(composerStartRestartGroup);
        Updater.set(composerConstructor3, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.set(composerConstructor3, density3, companion3.getSetDensity());
        Updater.set(composerConstructor3, layoutDirection3, companion3.getSetLayoutDirection());
        Updater.set(composerConstructor3, viewConfiguration3, companion3.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializerOf3.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
        int textAlign = textAlignCompanion.getStart();
        long fileNameFontSize = TextUnitKt.getSp(16);
        Modifier modifierFileName = TestTagKt.testTag(companion, "FileName");
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        long fileNameColor = ColorScheme.getOnSurface(materialTheme.getColorScheme(composerStartRestartGroup, themeStable));
        // The restart lambda at the end reruns FileRow with this resolved modifier.
        Modifier rowModifier = modifier2;
        FontWeight fontWeight = new FontWeight(400);
        FontFamily.Companion fontFamilyCompanion = FontFamily.Companion;
        FontFamily fontFamily = fontFamilyCompanion.getSansSerif();
        long fileNameLineHeight = TextUnitKt.getSp(22);
        TextOverflow.Companion textOverflowCompanion = TextOverflow.Companion;
        int overflow = textOverflowCompanion.getEllipsis();
        // The file name is drawn in the onSurface colour at 16 sp on 22 sp lines, regular sans
        // serif, on one line without wrapping, and cut with an ellipsis when too long.
        TextKt.Text(fileName, modifierFileName, fileNameColor, fileNameFontSize, null, fontWeight, fontFamily, 0L, null, TextAlign.boxImpl(textAlign), fileNameLineHeight, overflow, false, 1, 0, null, null, composerStartRestartGroup, (changed & 14) | 199728, 3126, 119184);
        Alignment.Vertical centerVertically3 = alignmentCompanion.getCenterVertically();
        composerStartRestartGroup.startReplaceableGroup(693286680);
        // Detail line: a row holding the sender, a comma and the date, centred vertically.
        MeasurePolicy measurePolicyRowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically3, composerStartRestartGroup, 48);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density4 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection4 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration4 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor4 = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.materializerOf(companion);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor4);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer composerConstructor4 = Updater.constructor(composerStartRestartGroup);
        Updater.set(composerConstructor4, measurePolicyRowMeasurePolicy3, companion3.getSetMeasurePolicy());
        Updater.set(composerConstructor4, density4, companion3.getSetDensity());
        Updater.set(composerConstructor4, layoutDirection4, companion3.getSetLayoutDirection());
        Updater.set(composerConstructor4, viewConfiguration4, companion3.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializerOf4.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        // Only the sender's box is weighted, so the comma and date are measured first and the
        // sender gets what remains. For example, a long sender name is cut with an ellipsis while
        // the date stays whole.
        Modifier modifierWeight3 = rowScope.weight(companion, 1.0f, false);
        composerStartRestartGroup.startReplaceableGroup(733328855);
        // The box places the sender text at top-start inside its weighted slot.
        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density5 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection5 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration5 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor5 = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf5 = LayoutKt.materializerOf(modifierWeight3);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor5);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer composerConstructor5 = Updater.constructor(composerStartRestartGroup);
        Updater.set(composerConstructor5, measurePolicyBoxMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.set(composerConstructor5, density5, companion3.getSetDensity());
        Updater.set(composerConstructor5, layoutDirection5, companion3.getSetLayoutDirection());
        Updater.set(composerConstructor5, viewConfiguration5, companion3.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializerOf5.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        int senderTextAlign = textAlignCompanion.getStart();
        long sp = TextUnitKt.getSp(14);
        Modifier modifierTestTag3 = TestTagKt.testTag(companion, "FileSender");
        long senderColor = ColorScheme.getOnSurfaceVariant(materialTheme.getColorScheme(composerStartRestartGroup, themeStable));
        FontWeight senderFontWeight = new FontWeight(400);
        FontFamily senderFontFamily = fontFamilyCompanion.getSansSerif();
        long senderLineHeight = TextUnitKt.getSp(20);
        int senderOverflow = textOverflowCompanion.getEllipsis();
        // Sender text: 14 sp on 20 sp lines in onSurfaceVariant, one line with an ellipsis, tagged
        // FileSender.
        TextKt.Text(senderSentence, modifierTestTag3, senderColor, sp, null, senderFontWeight, senderFontFamily, 0L, null, TextAlign.boxImpl(senderTextAlign), senderLineHeight, senderOverflow, false, 1, 0, null, null, composerStartRestartGroup, ((changed >> 3) & 14) | 199728, 3126, 119184);
        // Closes the sender box: its content group, its node and the two layout groups opened for
        // it.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        int separatorTextAlign = textAlignCompanion.getStart();
        long separatorFontSize = TextUnitKt.getSp(14);
        long separatorColor = ColorScheme.getOnSurfaceVariant(materialTheme.getColorScheme(composerStartRestartGroup, themeStable));
        FontWeight separatorFontWeight = new FontWeight(400);
        FontFamily separatorFontFamily = fontFamilyCompanion.getSansSerif();
        long separatorLineHeight = TextUnitKt.getSp(20);
        int separatorOverflow = textOverflowCompanion.getEllipsis();
        // A literal separator between sender and date, styled like them; it has no test tag.
        TextKt.Text(", ", companion, separatorColor, separatorFontSize, null, separatorFontWeight, separatorFontFamily, 0L, null, TextAlign.boxImpl(separatorTextAlign), separatorLineHeight, separatorOverflow, false, 1, 0, null, null, composerStartRestartGroup, 199734, 3126, 119184);
        int dateTextAlign = textAlignCompanion.getStart();
        long dateFontSize = TextUnitKt.getSp(14);
        Modifier modifierDateAndTime = TestTagKt.testTag(companion, "FileDateAndTime");
        long dateColor = ColorScheme.getOnSurfaceVariant(materialTheme.getColorScheme(composerStartRestartGroup, themeStable));
        FontWeight dateFontWeight = new FontWeight(400);
        FontFamily dateFontFamily = fontFamilyCompanion.getSansSerif();
        long dateLineHeight = TextUnitKt.getSp(20);
        // The date uses the same style as the sender, but its overflow is left at the default clip
        // instead of an ellipsis, so when squeezed it is cut off without a mark.
        TextKt.Text(dateAndTime, modifierDateAndTime, dateColor, dateFontSize, null, dateFontWeight, dateFontFamily, 0L, null, TextAlign.boxImpl(dateTextAlign), dateLineHeight, 0, false, 1, 0, null, null, composerStartRestartGroup, ((changed >> 6) & 14) | 199728, 3078, 121232);
        // Unwinds, in reverse order, the detail row, the text column and the inner row; each end
        // here pairs with a start above.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // The trailing arrow has its own group, so adding or removing it when the type changes
        // does not disturb the slots around it.
        composerStartRestartGroup.startReplaceableGroup(-1801105434);
        // Only folders get the arrow; any other type, or null, leaves the end of the row empty.
        if (fileType == ItemType.Folder) {
            // The arrow sits 8 dp after the content and is tagged FolderEndArrow for tests.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_folder_arrow, composerStartRestartGroup, 0), null, TestTagKt.testTag(PaddingKt.padding$default(companion, Dp.constructorImpl(8), 0.0f, 0.0f, 0.0f, 14, null), "FolderEndArrow"), 0L, composerStartRestartGroup, 440, 8);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // Closes the outer row's content group, node and layout groups, balancing the first row's
        // starts.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this call can invalidate it; otherwise
        // the scope is given a lambda that reruns FileRow.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartFileRow extends Lambda implements Function2 {
                public RestartFileRow() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    // Reruns with the captured arguments and defaults, passing flags derived from
                    // the original changed value through updateChangedFlags.
                    FileListViewKt.FileRow(fileName, senderSentence, dateAndTime, onClickCallback, drawable, iconResId, fileType, rowModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartFileRow());
        }
    }

    /**
     * Shows every item of fileList in a LazyColumn, with one FileItemContent row per index. The
     * list itself is only read when the column runs its content lambda. When defaults has 2 set,
     * the modifier argument is replaced by the plain Modifier.
     */
    public static final void FilesListView(MessageList<BrowserItem> fileList, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1184128093);
        Modifier modifier2;
        if ((defaults & 2) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1184128093, changed, -1, "com.example.libs.assistcommonui.ui.files.FilesListView (FileListView.kt:86)");
        }
        // Content lambda for LazyColumn: it declares one item per list element and supplies the
        // item content and the content type for each.
        final class FileListContent extends Lambda implements Function1 {
            public final void invoke(LazyListScope lazyColumn) {
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // The MessageList is used through the List interface for both the item count and
                // the per-index lookups.
                List list = fileList;
                NullItemKeyProvider contentTypeProvider = NullItemKeyProvider.INSTANCE;
                // With no key function, rows are identified by index. Content types come from
                // ListItemKeyAdapter with NullItemKeyProvider, so every item reports null. The
                // item body is a composable lambda wrapping one FileItemContent over this same
                // list.
                lazyColumn.items(list.size(), null, new ListItemKeyAdapter(contentTypeProvider, list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FileItemContent(list)));
            }

            public FileListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((LazyListScope) obj);
                return Unit.INSTANCE;
            }
        }
        FileListContent content = new FileListContent();
        Modifier listModifier = modifier2;
        // Only the caller's modifier flag is forwarded; every other LazyColumn parameter stays at
        // its default.
        LazyDslKt.LazyColumn(modifier2, null, null, false, null, null, null, false, content, composerStartRestartGroup, (changed >> 3) & 14, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in FileRow, a non-null scope gets a lambda that reruns FilesListView with the same
        // list, resolved modifier and defaults.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartFilesListView extends Lambda implements Function2 {
                public RestartFilesListView() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    FileListViewKt.FilesListView(fileList, listModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new RestartFilesListView());
        }
    }

    /**
     * Draws a clickable row with a folder icon and the current folder's name, followed by a
     * divider; tapping the row calls navUpCallback. When currentDir equals rootDir nothing is
     * emitted, but the restart scope is still registered. When defaults has 8 set, the modifier
     * argument is replaced by the plain Modifier.
     */
    public static final void FolderTitleView(File rootDir, File currentDir, Function0<Unit> navUpCallback, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        Intrinsics.checkNotNullParameter(currentDir, "currentDir");
        Intrinsics.checkNotNullParameter(navUpCallback, "navUpCallback");
        Composer composerStartRestartGroup = composer.startRestartGroup(1732385302);
        Modifier modifier2;
        if ((defaults & 8) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1732385302, changed, -1, "com.example.libs.assistcommonui.ui.files.FolderTitleView (FileListView.kt:47)");
        }
        // The title row is only shown below the root directory.
        if (!Intrinsics.areEqual(currentDir, rootDir)) {
            // File.equals compares path names, not the folders on disk, so the same folder reached
            // through a differently spelled path still gets a title.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null);
            float horizontalPadding = 16;
            float horizontalPaddingDp = Dp.constructorImpl(horizontalPadding);
            float spacing = 12;
            // The same 16 dp and 12 dp padding as FileRow, so the title lines up with the rows
            // below it.
            Modifier modifierPadding = PaddingKt.padding(modifierFillMaxWidth, horizontalPaddingDp, Dp.constructorImpl(spacing));
            // The click wrapper is remembered and rebuilt only on first composition or when
            // navUpCallback changes.
            composerStartRestartGroup.startReplaceableGroup(1157296644);
            boolean zChanged = composerStartRestartGroup.changed(navUpCallback);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                final class FolderTitleClick extends Lambda implements Function0 {
                    public FolderTitleClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        navigateUp();
                        return Unit.INSTANCE;
                    }

                    public final void navigateUp() {
                        navUpCallback.invoke();
                    }
                }
                objRememberedValue = new FolderTitleClick();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Modifier modifierClickable = ClickableKt.clickable$default(modifierPadding, false, null, null, (Function0) objRememberedValue, 7, null);
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // Start-arranged row with the icon, the spacer and the name, all centred vertically.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierClickable);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Composer composerConstructor = Updater.constructor(composerStartRestartGroup);
            Updater.set(composerConstructor, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.set(composerConstructor, density, companion3.getSetDensity());
            Updater.set(composerConstructor, layoutDirection, companion3.getSetLayoutDirection());
            Updater.set(composerConstructor, viewConfiguration, companion3.getSetViewConfiguration());
            composerStartRestartGroup.enableReusing();
            materializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Folder icon with no content description, drawn at its default size and tint.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_folder, composerStartRestartGroup, 0), null, null, 0L, composerStartRestartGroup, 56, 12);
            Modifier.Companion companion = Modifier.Companion;
            // The 12 dp gap reuses the row's vertical padding value.
            SpacerKt.Spacer(SizeKt.width(companion, Dp.constructorImpl(spacing)), composerStartRestartGroup, 6);
            // The title is the last path segment of currentDir, for example photos for a folder at
            // files/photos.
            String name = currentDir.getName();
            int textAlign = TextAlign.Companion.getStart();
            long fontSize = TextUnitKt.getSp(16);
            Modifier modifierTitle = TestTagKt.testTag(companion, "FolderTitle");
            long titleColor = ColorScheme.getOnSurface(MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable));
            FontWeight fontWeight = new FontWeight(400);
            FontFamily fontFamily = FontFamily.Companion.getSansSerif();
            long lineHeight = TextUnitKt.getSp(22);
            // Kotlin's platform-type check: a null name would throw here, before Text is called.
            Intrinsics.checkNotNull(name);
            // The name is drawn on one line at 16 sp on 22 sp lines and clipped, not ellipsised,
            // when too long.
            TextKt.Text(name, modifierTitle, titleColor, fontSize, null, fontWeight, fontFamily, 0L, null, TextAlign.boxImpl(textAlign), lineHeight, 0, false, 1, 0, null, null, composerStartRestartGroup, 199728, 3078, 121232);
            // Closes the row's content group, node and layout groups, so the divider sits outside
            // the clickable row.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            float dividerThickness = Dp.constructorImpl(1);
            long dividerColor = ColorResources_androidKt.colorResource(R.color.divider, composerStartRestartGroup, 0);
            // The divider is 1 dp thick, takes its colour from the divider resource and is inset
            // 16 dp on both sides.
            DividerKt.Divider(PaddingKt.padding$default(companion, Dp.constructorImpl(horizontalPadding), 0.0f, 2, null), dividerThickness, dividerColor, composerStartRestartGroup, 54, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The resolved modifier is captured so that the restart lambda reruns FolderTitleView
            // with it.
            Modifier titleModifier = modifier2;
            final class FolderTitleUpdate extends Lambda implements Function2 {
                public FolderTitleUpdate() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    FileListViewKt.FolderTitleView(rootDir, currentDir, navUpCallback, titleModifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new FolderTitleUpdate());
        }
    }
}
