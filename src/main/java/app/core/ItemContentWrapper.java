/*
 * Adapts a three-argument item body into the four-argument function form that lazy-list intervals
 * store, and the item index is dropped along the way. invoke unboxes the index and the change
 * flags and hands them to renderItem. renderItem works out whether the item scope changed and
 * skips the group when the composer allows it. Otherwise it calls the wrapped content with only
 * the scope's change bits, between optional trace events.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemContentWrapper extends Lambda implements Function4 {
    public final Function3<LazyItemScope, Composer, Integer, Unit> content;

    public ItemContentWrapper(Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> frameCallback) {
        super(4);
        this.content = (Function3<LazyItemScope, Composer, Integer, Unit>) frameCallback;
    }

    @Override
    public Object invoke(Object lazyItemScope, Object num, Object composer, Object num2) {
        // The unboxed index goes to renderItem, but renderItem never uses it.
        renderItem((LazyItemScope) lazyItemScope, ((Number) num).intValue(), (Composer) composer, ((Number) num2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope $this$item, int it, Composer composer, int i$composer) {
        int $changed;
        Intrinsics.checkNotNullParameter($this$item, "$this$$receiver");
        // When the bits under mask 14 are clear, the caller did not say whether the scope changed,
        // so the composer is asked: 4 means changed and 2 means unchanged. For example, flags 0
        // with an unchanged scope give $changed = 2.
        if ((i$composer & 14) == 0) {
            $changed = i$composer | (composer.changed($this$item) ? 4 : 2);
        } else {
            $changed = i$composer;
        }
        // Skip recomposition when nothing relevant changed
        if (($changed & 651) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the one used when the wrapper is registered in
            // LazyListBuilder, and the end event is emitted only when a trace is in progress.
            ComposerKt.traceEventStart(-735119482, $changed, -1, "androidx.compose.foundation.lazy.LazyListScopeImpl.item.<anonymous> (LazyListScopeImpl.kt:55)");
        }
        // Only the scope's bits under mask 14 are passed on, because the wrapped content takes no
        // index parameter.
        this.content.invoke($this$item, composer, Integer.valueOf($changed & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
