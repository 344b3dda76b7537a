package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class ThreeWayMerger {
    // Default policy: the values are never merged.
    public static Object merge(SnapshotMutationPolicy policy, Object previous, Object current, Object applied) {
        // Null for every input, so callers must handle a null result.
        return null;
    }
}
