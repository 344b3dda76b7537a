package app.core;

public final class ItemContentWrapper extends Lambda implements QuadFunction {
    public final FrameCallback<LazyItemScope, Composer, Integer, Unit> content;

    public ItemContentWrapper(FrameCallback<? super LazyItemScope, ? super Composer, ? super Integer, Unit> frameCallback) {
        super(4);
        this.content = (FrameCallback<LazyItemScope, Composer, Integer, Unit>) frameCallback;
    }

    @Override
    public Object invoke(Object lazyItemScope, Object num, Object composer, Object num2) {
        renderItem((LazyItemScope) lazyItemScope, ((Number) num).intValue(), (Composer) composer, ((Number) num2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope $this$item, int it, Composer composer, int i$composer) {
        int $changed;
        Intrinsics.checkNotNullParameter($this$item, "$this$$receiver");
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
        if (ComposerKt.isTraceInCompose()) {
            ComposerKt.traceEventStart(-735119482, $changed, -1, "androidx.compose.foundation.lazy.LazyListScopeImpl.item.<anonymous> (LazyListScopeImpl.kt:55)");
        }
        this.content.invoke($this$item, composer, Integer.valueOf($changed & 14));
        if (ComposerKt.isTraceInCompose()) {
            ComposerKt.traceEventEnd();
        }
    }
}
