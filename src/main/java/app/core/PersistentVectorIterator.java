/*
 * Bidirectional list iterator over a vector whose elements sit in a trie root followed by a flat
 * tail array. The base class holds the overall index and its bounds. Positions below the trie's
 * size come from the TrieIterator, and the rest come from tail at index minus that size.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;
import kotlinx.collections.immutable.implementations.immutableList.UtilsKt;

public final class PersistentVectorIterator<T> extends ReadOnlyRangeIterator<T> {
    public final TrieIterator<T> trie;
    public final T[] tail;

    public PersistentVectorIterator(Object[] root, T[] tail, int offset, int length, int startIndex) {
        super(offset, length);
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(tail, "tail");
        this.tail = tail;
        int trieSize = UtilsKt.rootSize(length);
        // A start offset past the trie clamps the trie iterator to its end, so next() goes
        // straight to tail.
        int trieIndex = RangesKt.coerceAtMost(offset, trieSize);
        TrieIterator<T> trieIterator = new TrieIterator<>(root, trieIndex, trieSize, startIndex);
        this.trie = trieIterator;
    }

    @Override
    public T next() {
        checkHasNext();
        T next;
        if (this.trie.hasNext()) {
            setIndex(getIndex() + 1);
            next = this.trie.next();
        } else {
            T[] tailItems = this.tail;
            int index = getIndex();
            setIndex(index + 1);
            // Example: with 32 elements in the trie, index 35 reads tail[3] and leaves the index
            // at 36.
            next = tailItems[index - this.trie.getSize()];
        }
        return next;
    }

    @Override
    public T previous() {
        checkHasPrevious();
        T element;
        // The test is strictly greater: at an index equal to the trie size, the previous element
        // is the trie's last, so the trie steps back.
        if (getIndex() > this.trie.getSize()) {
            T[] tailItems = this.tail;
            setIndex(getIndex() - 1);
            element = tailItems[getIndex() - this.trie.getSize()];
        } else {
            setIndex(getIndex() - 1);
            element = this.trie.previous();
        }
        return element;
    }
}
