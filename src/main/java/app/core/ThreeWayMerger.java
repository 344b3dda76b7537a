package app.core;

public final class ThreeWayMerger {
    // Default policy: the values are never merged.
    public static MergeValue merge(MergePolicy policy, MergeValue previous, MergeValue current, MergeValue applied) {
        // Null for every input, so callers must handle a null result.
        return null;
    }
}
