/*
 * Computes the matching runs between an old and a new sequence of given sizes and replays them as
 * remove, insert and match callbacks. computeDiff keeps a work list of index ranges and asks
 * findMiddleSnake for the point where a forward and a backward search meet in each range. It
 * records that matching run and pushes the two ranges on either side of it. findSnakeForward and
 * findSnakeBackward share two per-diagonal arrays of furthest old-list positions and a five-int
 * buffer that storeSnake fills. applyDiff then walks the runs from the ends of both lists, and the
 * indices it passes to callbacks only ever decrease.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DiffKt {
    // Walks the collected diagonals from the end of both lists, reporting removals, insertions and matches.
    public static final void applyDiff(int oldSize, int newSize, DiffList diagonals, DiffCallback callback) {
        while (diagonals.hasNext()) {
            int snakeSize = diagonals.next();
            int snakeY = diagonals.next();
            int snakeX = diagonals.next();
            // Old indices at or above the entry's x are removed before any insertion for the same
            // gap; e.g. oldSize 5, newSize 4 and an entry x 3, y 3, size 2 give remove(4),
            // remove(3), onInserted(3, 3), then onChanged(2, 2) and onChanged(1, 1).
            while (oldSize > snakeX) {
                oldSize--;
                callback.remove(oldSize);
            }
            while (newSize > snakeY) {
                newSize--;
                callback.onInserted(oldSize, newSize);
            }
            for (int j = snakeSize; j > 0; j--) {
                oldSize--;
                newSize--;
                callback.onChanged(oldSize, newSize);
            }
        }
        // After the last entry, whatever remains at the front of either list is unmatched: old
        // items are removed first, then new ones are inserted at old position 0.
        while (oldSize > 0) {
            oldSize--;
            callback.remove(oldSize);
        }
        while (newSize > 0) {
            newSize--;
            callback.onInserted(oldSize, newSize);
        }
    }

    // Splits the ranges around middle snakes until no more can be found, collecting the diagonals.
    public static final DiffList computeDiff(int oldSize, int newSize, DiffCallback callback) {
        // maxD is half the combined length rounded up, e.g. sizes 3 and 4 give 4; it sizes the
        // result at three ints per run and the stack at four ints per range.
        int maxD = (oldSize + newSize + 1) / 2;
        DiffList result = new DiffList(maxD * 3);
        DiffList stack = new DiffList(maxD * 4);
        stack.push(0, oldSize, 0, newSize);
        // 2·maxD+1 slots, e.g. 9 for maxD 4, one for each diagonal from -maxD to maxD; both arrays
        // are reused for every range because findMiddleSnake reseeds them.
        int arraySize = maxD * 2 + 1;
        int[] forwardV = DiagonalArray.nonNull(new int[arraySize]);
        int[] backwardV = DiagonalArray.nonNull(new int[arraySize]);
        // Five slots, written by storeSnake as start x, start y, end x, end y and a reverse flag.
        int[] snake = SnakeData.create(new int[5]);
        while (stack.hasNext()) {
            int newEnd = stack.next();
            int newStart = stack.next();
            int oldEnd = stack.next();
            int oldStart = stack.next();
            // A range with an empty side, or with no overlap found, is dropped without further
            // splitting, and applyDiff's gap loops later report its items.
            if (findMiddleSnake(oldStart, oldEnd, newStart, newEnd, callback, forwardV, backwardV, snake)) {
                if (SnakeData.size(snake) > 0) {
                    SnakeData.addSnake(snake, result);
                }
                // The left part runs from the range start to the snake's start, and the right part
                // runs from the snake's end to the range end; a zero-length snake still splits the
                // range.
                stack.push(oldStart, SnakeData.getStartX(snake), newStart, SnakeData.getStartY(snake));
                stack.push(SnakeData.getEndX(snake), oldEnd, SnakeData.getEndY(snake), newEnd);
            }
        }
        // After reversing and sorting, a zero-length entry at (oldSize, newSize) is added; it
        // yields no callbacks when applyDiff meets it with both cursors still at the full sizes.
        result.reverse();
        sortDiagonals(result);
        result.add(oldSize, newSize, 0);
        return result;
    }

    // Re-adds the diagonals in ascending x order so that applyDiff reads the highest one first.
    private static void sortDiagonals(DiffList list) {
        ArrayList<int[]> entries = new ArrayList<>();
        while (list.hasNext()) {
            int size = list.next();
            int y = list.next();
            int x = list.next();
            entries.add(new int[]{x, y, size});
        }
        // List.sort is stable, so runs with equal x keep the order in which they were drained.
        entries.sort((a, b) -> Integer.compare(a[0], b[0]));
        for (int[] entry : entries) {
            list.add(entry[0], entry[1], entry[2]);
        }
    }

    public static final void executeDiff(int oldSize, int newSize, DiffCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        applyDiff(oldSize, newSize, computeDiff(oldSize, newSize, callback), callback);
    }

    // Searches forward and backward at growing edit distances until the two paths overlap.
    public static final boolean findMiddleSnake(int oldStart, int oldEnd, int newStart, int newEnd, DiffCallback callback, int[] forwardV, int[] backwardV, int[] snake) {
        int oldRange = oldEnd - oldStart;
        int newRange = newEnd - newStart;
        if (oldRange < 1 || newRange < 1) {
            return false;
        }
        int maxD = (oldRange + newRange + 1) / 2;
        // Seeding diagonal 1 makes the d = 0 pass on diagonal 0 start at oldStart going forward
        // and at oldEnd going backward.
        DiagonalArray.set(forwardV, 1, oldStart);
        DiagonalArray.set(backwardV, 1, oldEnd);
        for (int d = 0; d < maxD; d++) {
            if (findSnakeForward(oldStart, oldEnd, newStart, newEnd, callback, forwardV, backwardV, d, snake) || findSnakeBackward(oldStart, oldEnd, newStart, newEnd, callback, forwardV, backwardV, d, snake)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean findSnakeForward(int oldStart, int oldEnd, int newStart, int newEnd, DiffCallback callback, int[] forwardV, int[] backwardV, int d, int[] snake) {
        // forward diagonal k lies on the same line as backward diagonal delta - k; Math.abs is
        // needed because Java's % keeps the sign, so -3 % 2 is -1.
        int delta = (oldEnd - oldStart) - (newEnd - newStart);
        boolean odd = Math.abs(delta) % 2 == 1;
        for (int k = -d; k <= d; k += 2) {
            int previousX;
            int x;
            // At k = -d only diagonal k+1 is reachable, and at k = d only k-1; otherwise step from
            // k-1 (x + 1) when it reached at least as far as k+1, else from k+1 keeping x.
            if (k != -d && (k == d || DiagonalArray.get(forwardV, k + 1) <= DiagonalArray.get(forwardV, k - 1))) {
                previousX = DiagonalArray.get(forwardV, k - 1);
                x = previousX + 1;
            } else {
                previousX = DiagonalArray.get(forwardV, k + 1);
                x = previousX;
            }
            int y = newStart + (x - oldStart) - k;
            // (previousX, startY) is the point before the final step: one row back after stepping
            // from k+1, the same row after stepping from k-1, and the range start when d is 0.
            int startY = (d != 0 && x == previousX) ? y - 1 : y;
            while (x < oldEnd && y < newEnd && callback.areItemsTheSame(x, y)) {
                x++;
                y++;
            }
            DiagonalArray.set(forwardV, k, x);
            // With an odd delta the searches first meet on a forward pass, against a backward
            // diagonal filled at d - 1; e.g. lengths 5 and 2 give delta 3, so forward k 1 is
            // checked against backward k 2.
            if (odd) {
                int backwardK = delta - k;
                if (backwardK >= -d + 1 && backwardK <= d - 1 && DiagonalArray.get(backwardV, backwardK) <= x) {
                    storeSnake(previousX, startY, x, y, false, snake);
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean findSnakeBackward(int oldStart, int oldEnd, int newStart, int newEnd, DiffCallback callback, int[] forwardV, int[] backwardV, int d, int[] snake) {
        int delta = (oldEnd - oldStart) - (newEnd - newStart);
        boolean even = delta % 2 == 0;
        for (int k = -d; k <= d; k += 2) {
            int previousX;
            int x;
            if (k != -d && (k == d || DiagonalArray.get(backwardV, k + 1) >= DiagonalArray.get(backwardV, k - 1))) {
                previousX = DiagonalArray.get(backwardV, k - 1);
                x = previousX - 1;
            } else {
                previousX = DiagonalArray.get(backwardV, k + 1);
                x = previousX;
            }
            int y = newEnd - (oldEnd - x - k);
            int startY = (d != 0 && x == previousX) ? y + 1 : y;
            // x and y here count positions just past the next pair to compare, hence x - 1 and y -
            // 1.
            while (x > oldStart && y > newStart && callback.areItemsTheSame(x - 1, y - 1)) {
                x--;
                y--;
            }
            DiagonalArray.set(backwardV, k, x);
            if (even) {
                int forwardK = delta - k;
                // An even delta means the meeting happens on a backward pass, and the forward
                // diagonals up to d are already filled this round.
                if (forwardK >= -d && forwardK <= d && DiagonalArray.get(forwardV, forwardK) >= x) {
                    // Stored from the end of the backward slide up to the point before the last
                    // backward step, with the reverse flag set.
                    storeSnake(x, y, previousX, startY, true, snake);
                    return true;
                }
            }
        }
        return false;
    }

    public static final void storeSnake(int startX, int startY, int endX, int endY, boolean reverse, int[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data[0] = startX;
        data[1] = startY;
        data[2] = endX;
        data[3] = endY;
        data[4] = reverse ? 1 : 0;
    }

    public static final void swap(int[] array, int i, int j) {
        // Exchanges two entries through a temporary, and equal indices leave the array unchanged.
        int tmp = array[i];
        array[i] = array[j];
        array[j] = tmp;
    }
}
