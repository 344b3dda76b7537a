/*
 * Finds where an alignment line falls inside a layout node by asking its single child, then adding
 * the child's placed offset on the matching axis. Integer.MIN_VALUE means the line is undefined
 * and is passed straight through.
 */
package app.core;

public final class AlignmentLines {
    public static final int computeAlignmentLine(LayoutPlaceable node, AlignmentKey alignmentLine) {
        LayoutPlaceable child = node.getChild();
        if (!(child != null)) {
            throw new IllegalStateException(("Child of " + node + " cannot be null when calculating alignment line").toString());
        }
        // A value already stored in the node's measure result wins, and a stored null becomes
        // Integer.MIN_VALUE.
        if (node.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer num = (Integer) node.getMeasureResult().getAlignmentLines().get(alignmentLine);
            if (num != null) {
                return num.intValue();
            }
            return Integer.MIN_VALUE;
        }
        int position = child.calculateAlignmentLine(alignmentLine);
        if (position == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // The node is placed again with both flags raised, and the child's position is read only
        // after that pass and after both flags are cleared.
        child.setShallowPlacing(true);
        node.setPlacingForAlignment(true);
        node.replace();
        child.setShallowPlacing(false);
        node.setPlacingForAlignment(false);
        int result = position;
        // Horizontal lines add the child's y and others add its x: a line at 10 in a child placed
        // at y=5 gives 15.
        if (alignmentLine instanceof HorizontalAlignmentKey) {
            result += PackedOffsets.getY(child.getPosition());
        } else {
            result += PackedOffsets.getX(child.getPosition());
        }
        return result;
    }

    public static final int getAlignmentLine(LayoutPlaceable node, AlignmentKey alignmentLine) {
        return computeAlignmentLine(node, alignmentLine);
    }
}
