/*
 * Represents a resource load that has no resource to show, only a status and an optional
 * placeholder drawable, and it refuses the SUCCEEDED status. Equality and hashing use both the
 * status and the drawable.
 */
package app.core;

import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderState<ResourceT> extends ResourceState<ResourceT> {

    public final LoadStatus loadStatus;

    public final Drawable placeholder;

    public PlaceholderState(LoadStatus status, Drawable drawable) {
        super(null);
        Intrinsics.checkNotNullParameter(status, "status");
        this.loadStatus = status;
        this.placeholder = drawable;
        boolean valid = true;
        // CLEARED, RUNNING and FAILED are accepted. SUCCEEDED raises IllegalArgumentException, and
        // a status outside these four raises NoWhenBranchMatchedException.
        switch (getStatus()) {
            case SUCCEEDED:
                valid = false;
                break;
            case CLEARED:
            case RUNNING:
            case FAILED:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public LoadStatus getStatus() {
        return this.loadStatus;
    }

    public final Drawable getPlaceholder() {
        return this.placeholder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceholderState)) {
            return false;
        }
        PlaceholderState placeholderState = (PlaceholderState) other;
        // Drawables are compared with a null-safe equals, so two states with the same status and
        // null placeholders are equal.
        return getStatus() == placeholderState.getStatus() && Intrinsics.areEqual(this.placeholder, placeholderState.placeholder);
    }

    @Override
    public int hashCode() {
        // The hash is the status hash times 31, plus the drawable's hash, or plus 0 when the
        // drawable is null.
        int hash = getStatus().hashCode() * 31;
        Drawable drawable = this.placeholder;
        return hash + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public String toString() {
        return "Placeholder(status=" + getStatus() + ", placeholder=" + this.placeholder + ')';
    }
}
