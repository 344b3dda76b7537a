/*
 * Immutable result of a layout pass: an item's extent along the main and cross axes, its
 * cross-axis offset, the total size on each axis, and an array of main-axis positions, each
 * exposed by a getter.
 */
package app.core;

public final class LayoutResult {

    public final int mainAxisExtent;

    public final int crossAxisExtent;

    public final int crossAxisOffset;

    public final int totalMainAxisSize;

    public final int totalCrossAxisSize;

    /**
     * The array is stored and returned as the same reference, so writes through
     * getMainAxisPositions change this result.
     */
    public final int[] mainAxisPositions;

    public LayoutResult(int mainAxisExtent, int crossAxisExtent, int crossAxisOffset, int totalMainAxisSize, int totalCrossAxisSize, int[] mainAxisPositions) {
        this.mainAxisExtent = mainAxisExtent;
        this.crossAxisExtent = crossAxisExtent;
        this.crossAxisOffset = crossAxisOffset;
        this.totalMainAxisSize = totalMainAxisSize;
        this.totalCrossAxisSize = totalCrossAxisSize;
        this.mainAxisPositions = mainAxisPositions;
    }

    public final int getTotalCrossAxisSize() {
        return totalCrossAxisSize;
    }

    public final int getMainAxisExtent() {
        return mainAxisExtent;
    }

    public final int getTotalMainAxisSize() {
        return totalMainAxisSize;
    }

    public final int[] getMainAxisPositions() {
        return mainAxisPositions;
    }

    public final int getCrossAxisExtent() {
        return crossAxisExtent;
    }

    public final int getCrossAxisOffset() {
        return crossAxisOffset;
    }
}
