/*
 * Builds a lazy list by storing each item as a LazyInterval in a mutable interval list, which is
 * exposed through a read-only view together with an optional key list. addItemAt stores the
 * caller's key, content-type and content functions at a given index. addKeyedItem turns a constant
 * key and content type into functions and wraps the content into a composable lambda before
 * storing it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;

public final class LazyListBuilder implements LazyListScope {
    public List<Integer> keys;
    public final MutableIntervalList<LazyInterval> intervals = new MutableIntervalList<>();
    /**
     * The view is the same object as the mutable list, so additions appear in it immediately.
     */
    public final IntervalView<LazyInterval> intervalsView = this.intervals;

    @Override
    public void addItemAt(int index, Function1<? super Integer, ? extends Object> key, Function1<? super Integer, ? extends Object> contentType, QuadFunction<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        // The key function is not checked and may be null.
        this.intervals.add(index, new LazyInterval(key, contentType, itemContent));
    }

    @Override
    public void addKeyedItem(Object key, Object contentType, FrameCallback<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        MutableIntervalList<LazyInterval> $this$addInterval$iv = this.intervals;
        // A null key stores no key function, while the content type is always wrapped, even when
        // it is null, so every interval built here has one. The content is registered under the
        // same key that ItemContentWrapper traces.
        $this$addInterval$iv.add(1, new LazyInterval(key != null ? (Function1) new ConstantKeyFunction(key) : null, new ConstantContentTypeFunction(contentType), (QuadFunction) ComposableLambdas.createComposableLambda(-735119482, true, new ItemContentWrapper(content))));
    }

    public final List<Integer> getKeys() {
        List<Integer> list = this.keys;
        // While keys has never been set, an empty list is returned instead of null.
        return list == null ? CollectionUtils.emptyList() : list;
    }

    public final IntervalView<LazyInterval> getIntervals() {
        return this.intervalsView;
    }
}
