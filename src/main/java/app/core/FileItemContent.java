/*
 * Draws one entry of a lazy list. It takes the BrowserItem at the given index from the captured
 * list, draws it with FileListViewKt.FileRow and puts a 1 dp divider under it. FilesListView
 * builds one instance per list and passes it to LazyColumn items, which calls invoke for each
 * index it shows, with the current composer.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.ixnevan.pilot.lite.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileItemContent extends Lambda implements Function4 {
    /**
     * The list read by index in invoke; FilesListView gives LazyColumn this same list's size as
     * the item count.
     */
    public final List<BrowserItem> fileList;

    public final void invoke(LazyItemScope items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        int dirty;
        // When the caller's flags don't already say whether the item scope changed, the composer
        // is asked and its answer is merged into dirty.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same for the index: the composer decides only when the caller's flags leave it open.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // If the flags show neither argument changed and the composer allows skipping, the row
        // emitted on the previous pass is kept and nothing below runs.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // The index comes from LazyColumn, so it lies within the list size that FilesListView
        // reported.
        BrowserItem fileItem = this.fileList.get(index);
        // The fallback icon resource is derived from the item's type and name; FileRow only draws
        // it when getIcon returns null.
        FileListViewKt.FileRow(fileItem.getName(), fileItem.getSender(), fileItem.getDateAndTime(), fileItem.getOnClick(), fileItem.getIcon(), ItemType.Companion.getIconRes(fileItem.getType(), fileItem.getName()), fileItem.getType(), null, composer, 32768, 128);
        float dividerThickness = Dp.constructorImpl(1);
        long dividerColor = ColorResources_androidKt.colorResource(R.color.divider, composer, 0);
        // The divider is 1 dp thick and inset 16 dp on both horizontal sides, matching the row's
        // own horizontal padding.
        DividerKt.Divider(PaddingKt.padding$default(Modifier.Companion, Dp.constructorImpl(16), 0.0f, 2, null), dividerThickness, dividerColor, composer, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public FileItemContent(List<BrowserItem> list) {
        // Arity 4 matches the Function4 shape that LazyColumn items calls with: scope, index,
        // composer and flags.
        super(4);
        this.fileList = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Generic entry point: it unboxes the index and flags and forwards to the typed invoke.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
