package app.core;

/**
 * Merges two name/function pairs field by field. The parent wins, and the child fills whatever the
 * parent lacks.
 */
public final class PairMerger extends Lambda<ValueEntry<FunctionBase<? extends Boolean>>> implements Function2<ValueEntry<FunctionBase<? extends Boolean>>, ValueEntry<FunctionBase<? extends Boolean>>, ValueEntry<FunctionBase<? extends Boolean>>> {
    public static final PairMerger INSTANCE = new PairMerger();

    public PairMerger() {
        // 2 is the number of parameters invoke takes.
        super(2);
    }

    @Override
    public final ValueEntry<FunctionBase<? extends Boolean>> invoke(ValueEntry<FunctionBase<? extends Boolean>> parentPair, ValueEntry<FunctionBase<? extends Boolean>> childPair) {
        Intrinsics.checkNotNullParameter(childPair, "childValue");
        String name;
        // Parent ("a", null) with child ("b", f) gives ("a", f). A null parent yields the child's
        // values.
        if (parentPair == null || (name = parentPair.getName()) == null) {
            name = childPair.getName();
        }
        FunctionBase<? extends Boolean> function;
        if (parentPair == null || (function = parentPair.getFunction()) == null) {
            function = childPair.getFunction();
        }
        return new ValueEntry<>(name, function);
    }
}
