package app.core;

/**
 * Holds a non-null block; a null block throws at construction.
 */
public final class BlockHolder {
    public BooleanPredicate<? super BlockScope, Unit> block;
    public BlockHolder(BooleanPredicate<? super BlockScope, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

    public final BooleanPredicate<BlockScope, Unit> getBlock() {
        // Unchecked cast from the wildcard type to the exact type.
        return (BooleanPredicate<BlockScope, Unit>) block;
    }
}
