/*
 * Wraps a non-null ViewSize as a GlideSize; equality, hash and text all come from that size alone.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImmediateGlideSize extends GlideSize {
    public final ViewSize size;

    public ImmediateGlideSize(ViewSize viewSize) {
        super((DefaultConstructorMarker) null);
        // A null size throws here, which keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(viewSize, "size");
        this.size = viewSize;
    }

    public final ViewSize getSize() {
        return this.size;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmediateGlideSize)) {
            return false;
        }
        ImmediateGlideSize immediateGlideSize = (ImmediateGlideSize) obj;
        if (!Intrinsics.areEqual(this.size, immediateGlideSize.size)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.size.hashCode();
    }

    public String toString() {
        return "ImmediateGlideSize(size=" + this.size + ')';
    }
}
