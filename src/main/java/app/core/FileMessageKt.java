/*
 * Renders a chat file message with Jetpack Compose by calling the Composer API directly.
 * FileMessage resolves its defaults and change flags. It then hands fileName and the caller's
 * modifier to ChatMessageContainerKt.ChatMessageContainer, whose content lambda calls
 * FileMessageContent with the remaining values. FileMessageContent draws a bordered, clipped,
 * clickable row at most 340 dp wide: an icon tile; a column with the name, the size, and animated
 * progress and error lines; and an animated abort button. Both functions pack each parameter's
 * change state into 3-bit slots of an int and skip their body when every slot allows it. Both also
 * register a restart lambda whenever the composer returns a scope.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import com.ixnevan.pilot.lite.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Has no fields; both composables are static and share data only through their parameters and the
 * Composer passed in.
 */
public final class FileMessageKt {
    /**
     * Bit k of defaults marks parameter k as omitted: 0x10 modifier, 0x20 inProgress, 0x40
     * progress, 0x80 hasError, 0x100 errorMessage and 0x200 onAbortClicked. fileName, fileSize,
     * onFileClicked and onAbortClicked must be non-null, or checkNotNullParameter throws before
     * any group is opened.
     */
    public static final void FileMessage(String fileName, int icon, String fileSize, Function0<Unit> onFileClicked, Modifier modifier,
            boolean inProgress, Function0<Float> progress, boolean hasError, String errorMessage, Function0<Unit> onAbortClicked,
            Composer composer, int changed, int defaults) {
        // Change flags for each parameter; when nothing changed the group can be skipped.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(onFileClicked, "onFileClicked");
        Intrinsics.checkNotNullParameter(onAbortClicked, "onAbortClicked");
        // Opens the restart group with key -243544361, the same key traceEventStart uses. Both the
        // skipping and the composing path fall through to endRestartGroup, so this group is closed
        // on every path.
        Composer group = composer.startRestartGroup(-243544361);
        // Parameter k owns bits 3k+1..3k+3 of changed (mask 0xe << 3k, e.g. 0x1c00 for
        // onFileClicked). A defaulted parameter gets 6 in its slot (0xc00). Otherwise, if the
        // caller left the slot empty, it gets 4 when group.changed/changedInstance returns true and
        // 2 when it returns false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(fileName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Example: when icon differs from the remembered value, changed(icon) is true and 32
            // (4 << 3) lands in slot 1; when it is equal, the slot gets 16 (2 << 3).
            dirty |= group.changed(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(fileSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changedInstance(onFileClicked) ? 2048 : 1024;
        }
        // The optional parameters' default bits are kept in locals because the composing branch
        // reads them again to substitute default values.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.changed(modifier) ? 16384 : 8192;
        }
        int inProgressDefault = defaults & 0x20;
        if (inProgressDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= group.changed(inProgress) ? 131072 : 65536;
        }
        int progressDefault = defaults & 0x40;
        if (progressDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= group.changedInstance(progress) ? 1048576 : 524288;
        }
        int hasErrorDefault = defaults & 0x80;
        if (hasErrorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= group.changed(hasError) ? 8388608 : 4194304;
        }
        int errorMessageDefault = defaults & 0x100;
        if (errorMessageDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= group.changed(errorMessage) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            // 805306368 is 0x30000000, which is 6 << 27, the defaulted value in onAbortClicked's
            // slot 0x70000000.
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= group.changedInstance(onAbortClicked) ? 536870912 : 268435456;
        }
        // dirty is reassigned above, so Java cannot let the local classes capture it; flags is a
        // copy that is never reassigned, so they can read it.
        int flags = dirty;
        // These three are assigned on both branches and read by the restart lambda, which must
        // receive the values this call used.
        Modifier actualModifier;
        Function0 actualProgress;
        String actualErrorMessage;
        // The mask keeps bit 0 plus the low and high bit of each of the ten slots, and the
        // expected value 0x12492492 has only the low bits set. So every slot must hold 2
        // (unchanged) or 6 (defaulted), bit 0 must be clear and the composer must be skipping.
        // Example: if only onFileClicked changed, its slot holds 4 (2048), bit 0x400 is missing
        // and the body runs.
        if ((0x5b6db6db & flags) == 306783378 && group.getSkipping()) {
            // Skipping keeps the content emitted earlier. The raw parameters go to the restart
            // lambda unresolved, but defaults travels with them, so a later run applies the
            // defaults again.
            group.skipToGroupEnd();
            actualModifier = modifier;
            actualProgress = progress;
            actualErrorMessage = errorMessage;
        } else {
            // Defaults are applied only here. modifier becomes Modifier.Companion, inProgress and hasError
            // become false, progress becomes ZeroFloatSupplier and errorMessage becomes null.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (inProgressDefault != 0) {
                inProgress = false;
            }
            if (progressDefault != 0) {
                actualProgress = ZeroFloatSupplier.INSTANCE;
            } else {
                actualProgress = progress;
            }
            if (hasErrorDefault != 0) {
                hasError = false;
            }
            if (errorMessageDefault != 0) {
                actualErrorMessage = null;
            } else {
                actualErrorMessage = errorMessage;
            }
            // Tracing calls run only while a trace is in progress and are paired with
            // traceEventEnd after the container call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-243544361, flags, -1, "com.example.libs.assistcommonui.ui.chat.FileMessage (FileMessage.kt:56)");
            }
            // inProgress and hasError are parameters reassigned above, so the local class cannot
            // capture them; these fixed copies carry the resolved values into FileMessageBody.
            boolean inProgressValue = inProgress;
            Function0 progressValue = actualProgress;
            boolean hasErrorValue = hasError;
            String errorMessageValue = actualErrorMessage;
            // Content lambda for the container, with arity 2 for (Composer, changed). It forwards
            // every captured argument to FileMessageContent except the modifier, which goes to the
            // container instead.
            final class FileMessageBody extends Lambda implements Function2 {
                public final void a(Composer inner, int innerChanged) {
                    // innerChanged & 0xb equals 2 only when bit 1 is set and bits 0 and 3 are
                    // clear. Only then, and only if the composer is skipping, is the earlier
                    // content reused.
                    if ((innerChanged & 0xb) == 2 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1112356546, innerChanged, -1,
                                    "com.example.libs.assistcommonui.ui.chat.FileMessage.<anonymous> (FileMessage.kt:61)");
                        }
                        // Each parameter keeps its slot at the same position except modifier,
                        // whose slot 0xe000 is dropped. null is passed for it, and defaults 16
                        // (0x10) makes FileMessageContent set 0x6000 in that slot and use
                        // Modifier.Companion.
                        FileMessageContent(fileName, icon, fileSize, onFileClicked, null, inProgressValue, progressValue,
                                hasErrorValue, errorMessageValue, onAbortClicked, inner,
                                flags & 0xe | flags & 0x70 | flags & 0x380 | flags & 0x1c00 | 0x70000 & flags
                                | 0x380000 & flags | 0x1c00000 & flags | 0xe000000 & flags | flags & 0x70000000, 16);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * super(2) records arity 2 in Kotlin's Lambda base class.
                 */
                public FileMessageBody() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    // Kotlin calls invoke with boxed arguments; the Number is unboxed to the int
                    // flags, and Unit.INSTANCE is the required return value.
                    a((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Worked flags: flags >> 9 & 0x70 shifts the modifier slot 0xe000 down to slot 1
            // (0x70), fileName's slot 0 is copied unchanged, and slot 2 gets 6 (0x180) for the
            // content lambda. composableLambda uses key 1112356546, the key the body also traces,
            // with tracking enabled.
            ChatMessageContainerKt.ChatMessageContainer(fileName, actualModifier,
                    (Function2) ComposableLambdaKt.composableLambda(group, 1112356546, true, new FileMessageBody()), group,
                    flags & 0xe | 0x180 | flags >> 9 & 0x70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, the lambda registered through updateScope is what
        // the composer runs to recompose this call on its own.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // Fixed copies for capture. On the composing path they hold the resolved defaults; on
            // the skipping path they hold the caller's raw values.
            Modifier restartModifier = actualModifier;
            boolean restartInProgress = inProgress;
            Function0 restartProgress = actualProgress;
            boolean restartHasError = hasError;
            String restartErrorMessage = actualErrorMessage;
            final class FileMessageRestart extends Lambda implements Function2 {
                public FileMessageRestart() {
                    super(2);
                }

                public final void a(Composer inner, int innerChanged) {
                    // Re-invokes with the captured arguments and the current Composer. changed | 1
                    // sets bit 0, which the skip mask also checks, before updateChangedFlags.
                    // defaults is passed unchanged so omitted parameters are defaulted again.
                    FileMessage(fileName, icon, fileSize, onFileClicked, restartModifier, restartInProgress,
                            restartProgress, restartHasError, restartErrorMessage, onAbortClicked, inner,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    a((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FileMessageRestart());
        }
    }

    /**
     * Draws the file card: a clickable, bordered row with the file icon, the name and size, the
     * progress and error lines, and an abort button. Parameters, slot layout, defaults bits and
     * null checks match FileMessage; the restart key is -1545426794.
     */
    public static final void FileMessageContent(String fileName, int icon, String fileSize, Function0<Unit> onFileClicked,
            Modifier modifier, boolean inProgress, Function0<Float> progress, boolean hasError, String errorMessage,
            Function0<Unit> onAbortClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(onFileClicked, "onFileClicked");
        Intrinsics.checkNotNullParameter(onAbortClicked, "onAbortClicked");
        Composer group = composer.startRestartGroup(-1545426794);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(fileName) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(fileSize) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changedInstance(onFileClicked) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.changed(modifier) ? 16384 : 8192;
        }
        int inProgressDefault = defaults & 0x20;
        if (inProgressDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= group.changed(inProgress) ? 131072 : 65536;
        }
        int progressDefault = defaults & 0x40;
        Function0 actualProgress;
        // actualProgress is set in both branches before the skip test, so a skipped call still
        // passes the caller's supplier to the restart lambda. ZeroFloatDefault replaces it only
        // when the body runs.
        if (progressDefault != 0) {
            dirty |= 0x180000;
            actualProgress = progress;
        } else {
            actualProgress = progress;
            if ((changed & 0x380000) == 0) {
                dirty |= group.changedInstance(progress) ? 1048576 : 524288;
            }
        }
        int hasErrorDefault = defaults & 0x80;
        if (hasErrorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= group.changed(hasError) ? 8388608 : 4194304;
        }
        int errorMessageDefault = defaults & 0x100;
        if (errorMessageDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= group.changed(errorMessage) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= group.changedInstance(onAbortClicked) ? 536870912 : 268435456;
        }
        Modifier actualModifier;
        String actualErrorMessage;
        // Same skip test as FileMessage: every slot must hold 2 or 6, bit 0 must be clear and the
        // composer must be skipping.
        if ((0x5b6db6db & dirty) == 306783378 && group.getSkipping()) {
            group.skipToGroupEnd();
            actualModifier = modifier;
            actualErrorMessage = errorMessage;
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (inProgressDefault != 0) {
                inProgress = false;
            }
            if (progressDefault != 0) {
                actualProgress = ZeroFloatDefault.INSTANCE;
            }
            if (hasErrorDefault != 0) {
                hasError = false;
            }
            // message is the resolved error text. ErrorContent displays it, and it is later copied
            // to actualErrorMessage for the restart lambda.
            String message = errorMessageDefault != 0 ? null : errorMessage;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1545426794, dirty, -1,
                        "com.example.libs.assistcommonui.ui.chat.FileMessageContent (FileMessage.kt:99)");
            }
            // 8 dp is reused for the card's corner radius, the icon box padding, the icon's own
            // padding and the column's horizontal padding.
            float padding = 8;
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(padding));
            long borderColor;
            // Each branch reads the theme inside its own replaceable group with a distinct key, so
            // flipping hasError swaps one group for the other. With an error the border uses the
            // theme's error color; otherwise it uses the outline color.
            if (hasError) {
                group.startReplaceableGroup(995339818);
                borderColor = ColorScheme.getError(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable));
                group.endReplaceableGroup();
            } else {
                group.startReplaceableGroup(995339871);
                borderColor = ColorScheme.getOutline(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable));
                group.endReplaceableGroup();
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Builds on the caller's modifier. It adds a 1 dp border in the chosen color and
            // shape, then sizeIn$default with mask 11 (0b1011), which defaults minWidth, minHeight
            // and maxHeight so only the 340 dp maximum width applies, then a clip to the same
            // shape.
            Modifier clipped = ClipKt.clip(SizeKt.sizeIn$default(BorderKt.border(actualModifier, Dp.constructorImpl(1), borderColor, shape), 0.0F, 0.0F, Dp.constructorImpl(340), 0.0F,
                    11, null), shape);
            Function0 progressValue = actualProgress;
            // Clicking the file is disabled while a transfer is running.
            Modifier clickable = ClickableKt.combinedClickable$default(clipped, !inProgress, null, null, null, null, null, onFileClicked, 62, null);
            // Outer row: children start-aligned and centered vertically. Each layout below opens a
            // group with its layout key, a group keyed -1323940314, a node and a group keyed
            // 2058660585, in that order, and closes them in reverse. The start and end calls must
            // stay matched one to one.
            group.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, group, 48);
            group.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // and written into the node by the Updater.set calls below.
            Density density = group.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = group.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = group.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.materializerOf(clickable);
            // The same applier guard, node creation and updater sequence repeats for every layout
            // in this function.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // While inserting, on first composition, a new node is built from the constructor
            // factory; otherwise the existing node at this position is reused.
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            // Reusing is turned off while the Updater.set calls write the measure policy, density,
            // layout direction and view configuration, then turned back on.
            group.disableReusing();
            Composer updater = Updater.constructor(group);
            Updater.set(updater, rowPolicy, node.getSetMeasurePolicy());
            Updater.set(updater, density, node.getSetDensity());
            Updater.set(updater, layoutDirection, node.getSetLayoutDirection());
            Updater.set(updater, viewConfiguration, node.getSetViewConfiguration());
            group.enableReusing();
            // The materializer applies the clickable card modifier to this row's node.
            skippable.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // First child of the row: a box padded by 8 dp that centers its content.
            Modifier iconBoxModifier = PaddingKt.padding(companion, Dp.constructorImpl(padding));
            group.startReplaceableGroup(733328855);
            MeasurePolicy iconBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getCenter(), false, group, 0);
            group.startReplaceableGroup(-1323940314);
            Density density2 = group.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = group.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = group.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory2 = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable2 = LayoutKt.materializerOf(iconBoxModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory2);
            } else {
                group.useNode();
            }
            group.disableReusing();
            Composer updater2 = Updater.constructor(group);
            Updater.set(updater2, iconBoxPolicy, node.getSetMeasurePolicy());
            Updater.set(updater2, density2, node.getSetDensity());
            Updater.set(updater2, layoutDirection2, node.getSetLayoutDirection());
            Updater.set(updater2, viewConfiguration2, node.getSetViewConfiguration());
            group.enableReusing();
            skippable2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // Inner box: surfaceVariant background with 4 dp rounded corners, content centered.
            long iconBackground = ColorScheme.getSurfaceVariant(theme.getColorScheme(group, themeKey));
            float smallPadding = 4;
            Modifier iconBackgroundModifier = BackgroundKt.background(companion, iconBackground, RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(smallPadding)));
            group.startReplaceableGroup(733328855);
            MeasurePolicy iconBackgroundPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getCenter(), false, group, 0);
            group.startReplaceableGroup(-1323940314);
            Density density3 = group.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection3 = group.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration3 = group.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory3 = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable3 = LayoutKt.materializerOf(iconBackgroundModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory3);
            } else {
                group.useNode();
            }
            group.disableReusing();
            Composer updater3 = Updater.constructor(group);
            Updater.set(updater3, iconBackgroundPolicy, node.getSetMeasurePolicy());
            Updater.set(updater3, density3, node.getSetDensity());
            Updater.set(updater3, layoutDirection3, node.getSetLayoutDirection());
            Updater.set(updater3, viewConfiguration3, node.getSetViewConfiguration());
            group.enableReusing();
            skippable3.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            // dirty >> 3 & 0xe moves icon's slot (0x70) into slot 0 of painterResource; an
            // unchanged icon, 16 in dirty, arrives as 2.
            Painter iconPainter = PainterResources_androidKt.painterResource(icon, group, dirty >> 3 & 0xe);
            long iconTint = ColorScheme.getOnSurfaceVariant(theme.getColorScheme(group, themeKey));
            // The icon has no content description, 8 dp padding and an onSurfaceVariant tint.
            IconKt.Icon(iconPainter, null, PaddingKt.padding(companion, Dp.constructorImpl(padding)), iconTint, group, 440, 0);
            // Closes, innermost first, the icon background box and then the padded icon box. The
            // outer row's groups and node stay open for the column and the abort button.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            // padding$default with mask 2 defaults vertical, so only the 8 dp horizontal padding
            // applies. weight 1 with fill true makes the column take the width the icon box and
            // the abort button leave.
            Modifier columnModifier = rowScope.weight(PaddingKt.padding$default(companion, Dp.constructorImpl(padding), 0.0F, 2, null), 1.0F, true);
            group.startReplaceableGroup(-483455358);
            // Column: children stacked from the top and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), group, 0);
            group.startReplaceableGroup(-1323940314);
            Density density4 = group.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection4 = group.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration4 = group.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory4 = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable4 = LayoutKt.materializerOf(columnModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory4);
            } else {
                group.useNode();
            }
            group.disableReusing();
            Composer updater4 = Updater.constructor(group);
            Updater.set(updater4, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(updater4, density4, node.getSetDensity());
            Updater.set(updater4, layoutDirection4, node.getSetLayoutDirection());
            Updater.set(updater4, viewConfiguration4, node.getSetViewConfiguration());
            group.enableReusing();
            skippable4.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            group.startReplaceableGroup(693286680);
            // Name and size row. alignByBaseline on both texts puts them on a shared baseline; the
            // row itself gets no modifier.
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), group, 0);
            group.startReplaceableGroup(-1323940314);
            Density density5 = group.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection5 = group.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration5 = group.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory5 = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable5 = LayoutKt.materializerOf(companion);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory5);
            } else {
                group.useNode();
            }
            group.disableReusing();
            Composer updater5 = Updater.constructor(group);
            Updater.set(updater5, textRowPolicy, node.getSetMeasurePolicy());
            Updater.set(updater5, density5, node.getSetDensity());
            Updater.set(updater5, layoutDirection5, node.getSetLayoutDirection());
            Updater.set(updater5, viewConfiguration5, node.getSetViewConfiguration());
            group.enableReusing();
            skippable5.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            long nameColor = ColorScheme.getOnSurface(theme.getColorScheme(group, themeKey));
            int overflow = TextOverflow.Companion.getEllipsis();
            // weight 1 with fill false lets the name take up to the leftover width. testTag names
            // the node so UI tests can find it.
            Modifier nameModifier = TestTagKt.testTag(rowScope.alignByBaseline(rowScope.weight(companion, 1.0F, false)), "contentFileName");
            // Passes maxLines 1 with ellipsis overflow, so long names are cut on one line; dirty &
            // 0xe is fileName's slot.
            TextKt.Text(fileName, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null,
                    null, group, dirty & 0xe, 3120, 120824);
            long sizeColor = ColorScheme.getOnSurfaceVariant(theme.getColorScheme(group, themeKey));
            // The file size is drawn in onSurfaceVariant at 12 sp.
            long sizeFontSize = TextUnitKt.getSp(12);
            // Mask 14 defaults top, end and bottom, leaving a 4 dp start gap after the name.
            Modifier sizeModifier = TestTagKt.testTag(rowScope.alignByBaseline(PaddingKt.padding$default(companion, Dp.constructorImpl(smallPadding), 0.0F, 0.0F, 0.0F, 14, null)),
                    "contentFileSize");
            // dirty >> 6 & 0xe moves fileSize's slot (0x380) into slot 0 of Text; 0xc00 puts 6 in
            // slot 3, the fontSize position.
            TextKt.Text(fileSize, sizeModifier, sizeColor, sizeFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, group, dirty >> 6 & 0xe | 0xc00, 0, 131056);
            // Closes the name and size row; the column stays open for the two animated sections.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            // Content shown while inProgress: a linear progress bar whose value is pulled from
            // progressValue each time this content composes.
            final class ProgressContent extends Lambda implements Function3 {
                public final void a(AnimatedVisibilityScope scope, Composer inner, int innerChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(844337572, innerChanged, -1,
                                "com.example.libs.assistcommonui.ui.chat.FileMessageContent.<anonymous>.<anonymous>.<anonymous> (FileMessage.kt:169)");
                    }
                    // The indicator gets a 10 dp top gap (mask 13 defaults start, end and bottom)
                    // and a test tag. The supplier's Float is unboxed through Number.
                    ProgressIndicatorKt.LinearProgressIndicator(((Number) progressValue.invoke()).floatValue(),
                            TestTagKt.testTag(PaddingKt.padding$default(Modifier.Companion, 0.0F, Dp.constructorImpl(10), 0.0F, 0.0F, 13, null), "contentFileTransmission"), inner,
                            48, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public ProgressContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    a((AnimatedVisibilityScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Key 844337572 matches the key this body traces; tracking is enabled.
            ComposableLambda progressLambda = ComposableLambdaKt.composableLambda(group, 844337572, true, new ProgressContent());
            int flags = dirty;
            // Moves the inProgress slot to slot 1 of AnimatedVisibility: 0x70000 >> 12 = 0x70. 0x180006
            // fixes slots 0 and 6 at 6.
            int inProgressFlags = flags >> 12 & 0x70;
            // defaults 30 leaves every argument between the visibility flag and the content lambda
            // at its default value.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, inProgress, null, null, null, null, (Function3) progressLambda, group, 0x180006 | inProgressFlags,
                    30);
            // Content shown while hasError: an error icon, a 4 dp spacer and the message in the
            // error color. They sit in a vertically centered row with a 4 dp top gap.
            final class ErrorContent extends Lambda implements Function3 {
                public final void a(AnimatedVisibilityScope scope, Composer inner, int innerChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-834714355, innerChanged, -1,
                                "com.example.libs.assistcommonui.ui.chat.FileMessageContent.<anonymous>.<anonymous>.<anonymous> (FileMessage.kt:177)");
                    }
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    Modifier.Companion rowCompanion = Modifier.Companion;
                    float spacing = 4;
                    Modifier errorRowModifier = TestTagKt.testTag(PaddingKt.padding$default(rowCompanion, 0.0F, Dp.constructorImpl(spacing), 0.0F, 0.0F, 13, null),
                            "contentErrorMessage");
                    // With errorMessage defaulted, message is null and an empty text is passed to
                    // Intrinsics.checkNotNull and TextKt.Text instead.
                    String text = message != null ? message : "";
                    inner.startReplaceableGroup(693286680);
                    MeasurePolicy errorRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, inner, 48);
                    inner.startReplaceableGroup(-1323940314);
                    Density errorDensity = inner.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection errorLayoutDirection = inner.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration errorViewConfiguration = inner.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion errorNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> errorFactory = errorNode.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> errorSkippable = LayoutKt.materializerOf(errorRowModifier);
                    if (!(inner.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    inner.startReusableNode();
                    if (inner.getInserting()) {
                        inner.createNode(errorFactory);
                    } else {
                        inner.useNode();
                    }
                    inner.disableReusing();
                    Composer errorUpdater = Updater.constructor(inner);
                    Updater.set(errorUpdater, errorRowPolicy, errorNode.getSetMeasurePolicy());
                    Updater.set(errorUpdater, errorDensity, errorNode.getSetDensity());
                    Updater.set(errorUpdater, errorLayoutDirection, errorNode.getSetLayoutDirection());
                    Updater.set(errorUpdater, errorViewConfiguration, errorNode.getSetViewConfiguration());
                    inner.enableReusing();
                    errorSkippable.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(inner)), inner, 0);
                    inner.startReplaceableGroup(2058660585);
                    RowScope errorRowScope = RowScopeInstance.INSTANCE;
                    // The error icon is a fixed drawable tinted with the theme's error color,
                    // independent of the file's own icon.
                    Painter errorPainter = PainterResources_androidKt.painterResource(R.drawable.ic_error, inner, 0);
                    MaterialTheme errorTheme = MaterialTheme.INSTANCE;
                    int errorThemeKey = MaterialTheme.$stable;
                    IconKt.Icon(errorPainter, null, null, ColorScheme.getError(errorTheme.getColorScheme(inner, errorThemeKey)), inner, 56, 4);
                    SpacerKt.Spacer(SizeKt.size(rowCompanion, Dp.constructorImpl(spacing)), inner, 6);
                    long errorColor = ColorScheme.getError(errorTheme.getColorScheme(inner, errorThemeKey));
                    Intrinsics.checkNotNull(text);
                    // The message is drawn on a single line at 12 sp and ellipsized when too long.
                    TextKt.Text(text, null, errorColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0,
                            null, null, inner, 3072, 3120, 120818);
                    // Closes the error row in reverse of its opening.
                    inner.endReplaceableGroup();
                    inner.endNode();
                    inner.endReplaceableGroup();
                    inner.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public ErrorContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    a((AnimatedVisibilityScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda errorLambda = ComposableLambdaKt.composableLambda(group, -834714355, true, new ErrorContent());
            // Hands the resolved message to the restart lambda. On the skipping path,
            // actualErrorMessage stays the caller's errorMessage.
            actualErrorMessage = message;
            // hasError slot 0x1c00000 >> 18 = 0x70, so it becomes slot 1 of AnimatedVisibilityKt.AnimatedVisibility.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, hasError, null, null, null, null, (Function3) errorLambda, group, 0x180006 | flags >> 18 & 0x70,
                    30);
            // Closes the column; the outer row stays open for the abort button.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            // Content shown while inProgress, beside the column: a 48 dp icon button that calls
            // onAbortClicked.
            final class AbortButtonContent extends Lambda implements Function3 {
                public final void a(AnimatedVisibilityScope scope, Composer inner, int innerChanged) {
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745814822, innerChanged, -1,
                                "com.example.libs.assistcommonui.ui.chat.FileMessageContent.<anonymous>.<anonymous> (FileMessage.kt:200)");
                    }
                    // flags >> 27 & 0xe moves onAbortClicked's slot (0x70000000) into slot 0 of
                    // IconButton. defaults 28 marks the third to fifth arguments as omitted, so
                    // the literal false there is not used. The icon content comes from
                    // FileMessageSingletons.INSTANCE.abortButtonIcon().
                    IconButtonKt.IconButton(onAbortClicked, TestTagKt.testTag(SizeKt.size(Modifier.Companion, Dp.constructorImpl(48)), "contentTransmissionAbortButton"), false, null,
                            null, FileMessageSingletons.INSTANCE.abortButtonIcon(), inner,
                            flags >> 27 & 0xe | 0x30030, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public AbortButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    a((AnimatedVisibilityScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Uses the same inProgress flags as the progress bar, so the bar and the abort button
            // show and hide together. This one sits in the row, after the column.
            AnimatedVisibilityKt.AnimatedVisibility(rowScope, inProgress, null, null, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(group, -1745814822, true, new AbortButtonContent()), group, 0x180006 | inProgressFlags,
                    30);
            // Closes the outer row last, matching the first layout opened.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            actualProgress = progressValue;
        }
        // Restart registration mirrors FileMessage's, using this function's resolved values.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            boolean restartInProgress = inProgress;
            Function0 restartProgress = actualProgress;
            boolean restartHasError = hasError;
            String restartErrorMessage = actualErrorMessage;
            final class FileMessageContentRestart extends Lambda implements Function2 {
                public FileMessageContentRestart() {
                    super(2);
                }

                public final void a(Composer inner, int innerChanged) {
                    // changed | 1 and the unchanged defaults are passed just as in FileMessage's
                    // restart lambda.
                    FileMessageContent(fileName, icon, fileSize, onFileClicked, restartModifier, restartInProgress,
                            restartProgress, restartHasError, restartErrorMessage, onAbortClicked, inner,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    a((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new FileMessageContentRestart());
        }
    }
}
