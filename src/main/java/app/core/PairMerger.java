/*
 * Merges a parent and a child AccessibilityAction into a new one, field by field, with the
 * parent's non-null fields taking precedence. It keeps no state and is shared through the INSTANCE
 * singleton.
 */
package app.core;

import androidx.compose.ui.semantics.AccessibilityAction;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairMerger extends Lambda<AccessibilityAction<Function<? extends Boolean>>> implements Function2<AccessibilityAction<Function<? extends Boolean>>, AccessibilityAction<Function<? extends Boolean>>, AccessibilityAction<Function<? extends Boolean>>> {
    public static final PairMerger INSTANCE = new PairMerger();

    public PairMerger() {
        super(2);
    }

    @Override
    public final AccessibilityAction<Function<? extends Boolean>> invoke(AccessibilityAction<Function<? extends Boolean>> parentPair, AccessibilityAction<Function<? extends Boolean>> childPair) {
        // Only the child must be non-null. A null parent makes the result take both fields from
        // the child.
        Intrinsics.checkNotNullParameter(childPair, "childValue");
        String name;
        // Label and action are chosen independently: a parent labelled "Open" with a null action,
        // merged with a child action f, gives ("Open", f). If both labels are null the label stays
        // null.
        if (parentPair == null || (name = parentPair.getLabel()) == null) {
            name = childPair.getLabel();
        }
        Function<? extends Boolean> function;
        if (parentPair == null || (function = parentPair.getAction()) == null) {
            function = childPair.getAction();
        }
        return new AccessibilityAction<>(name, function);
    }
}
