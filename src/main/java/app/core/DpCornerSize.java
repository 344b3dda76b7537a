/*
 * A corner size kept as a single float. toPx returns density.toPx of that float, so the result
 * depends only on the stored size and the density. Equality and hashing go through the Dp helpers,
 * so instances with the same size match.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DpCornerSize implements CornerSize {
    public final float size;

    public DpCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, DensityScale density) {
        Intrinsics.checkNotNullParameter(density, "density");
        return density.toPx(this.size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof DpCornerSize)) {
            return false;
        }
        return Dp.equalsImpl0(this.size, ((DpCornerSize) other).size);
    }

    @Override
    public int hashCode() {
        return Dp.hashCodeImpl(this.size);
    }

    @Override
    public String toString() {
        // Output looks like "CornerSize(size = 4.0.dp)" for a size of 4.
        return "CornerSize(size = " + this.size + ".dp)";
    }

    /**
     * The marker argument is not read; this delegates to the one-argument constructor.
     */
    public DpCornerSize(float size, DefaultConstructorMarker defaultConstructorMarker) {
        this(size);
    }
}
