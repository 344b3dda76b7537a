/*
 * Holds one callback that takes a BlockScope. The constructor rejects null, and getBlock returns
 * that same function with its parameter type narrowed by an unchecked cast.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BlockHolder {
    public Function1<? super BlockScope, Unit> block;
    public BlockHolder(Function1<? super BlockScope, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

    public final Function1<BlockScope, Unit> getBlock() {
        return (Function1<BlockScope, Unit>) block;
    }
}
