/*
 * Iterates over a persistent hash map builder while allowing remove and value replacement
 * mid-iteration. It records the builder's modification count, and next throws
 * ConcurrentModificationException once that count no longer matches. After each change it makes
 * itself, it walks the trie path again from the root to the key the cursor pointed at, so
 * iteration resumes at the same place, and then adopts the builder's new count. remove is allowed
 * only once per call to next.
 */
package app.core;

import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKt;

public class MapBuilderIterator<K, V, T> extends PersistentHashMapBaseIterator<K, V, T> {
    public K currentKey;
    public boolean canRemove;
    public final PersistentHashMapBuilder<K, V> builder;
    /**
     * Builder modification count this iterator last agreed with; refreshed after each change the
     * iterator makes itself.
     */
    public int expectedModCount;

    public MapBuilderIterator(PersistentHashMapBuilder<K, V> builder, TrieNodeBaseIterator<K, V, T>[] path) {
        super(builder.getNode$kotlinx_collections_immutable(), path);
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(path, "path");
        this.builder = builder;
        this.expectedModCount = builder.getModCount$kotlinx_collections_immutable();
    }

    public final void checkForComodification() {
        if (this.builder.getModCount$kotlinx_collections_immutable() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void checkCanRemove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
    }

    /** Walks the path from the given level down again until it points at the given key. */
    public final void removeAtLevel(int keyHash, TrieNode<?, ?> trieNode, K key, int level) {
        // level times 5 is the bit offset of this level's hash segment; past 30 the hash is used
        // up, so at level 7 (offset 35) the node is scanned key by key until the key is found.
        int indexSegment = level * 5;
        if (indexSegment > 30) {
            getPath()[level].reset(trieNode.getBuffer$kotlinx_collections_immutable(), trieNode.getBuffer$kotlinx_collections_immutable().length, 0);
            while (!Intrinsics.areEqual(getPath()[level].currentKey(), key)) {
                getPath()[level].moveToNextKey();
            }
            setPathLastIndex(level);
            return;
        }
        // A key stored directly in this node ends the walk at this level; otherwise the walk
        // records the child slot and descends one level.
        int bitMask = 1 << TrieNodeKt.indexSegment(keyHash, indexSegment);
        if (trieNode.hasEntryAt$kotlinx_collections_immutable(bitMask)) {
            getPath()[level].reset(trieNode.getBuffer$kotlinx_collections_immutable(), trieNode.entryCount$kotlinx_collections_immutable() * 2, trieNode.entryKeyIndex$kotlinx_collections_immutable(bitMask));
            setPathLastIndex(level);
            return;
        }
        int nodeIndex = trieNode.nodeIndex$kotlinx_collections_immutable(bitMask);
        TrieNode<?, ?> node = trieNode.nodeAtIndex$kotlinx_collections_immutable(nodeIndex);
        getPath()[level].reset(trieNode.getBuffer$kotlinx_collections_immutable(), trieNode.entryCount$kotlinx_collections_immutable() * 2, nodeIndex);
        removeAtLevel(keyHash, node, key, level + 1);
    }

    /**
     * Captures the key about to be returned before advancing, since remove needs it after the
     * cursor has moved on.
     */
    @Override // PersistentHashMapBaseIterator
    public T next() {
        checkForComodification();
        this.currentKey = currentKey();
        this.canRemove = true;
        return super.next();
    }

    /**
     * Does nothing for a key missing from the builder. When more elements remain, the key at the
     * cursor is saved before put so the path can be rebuilt through the possibly changed trie.
     */
    public final void replaceValue(K k, V v) {
        if (this.builder.containsKey(k)) {
            if (hasNext()) {
                K keyAtPath = currentKey();
                this.builder.put(k, v);
                removeAtLevel(keyAtPath == null ? 0 : keyAtPath.hashCode(), this.builder.getNode$kotlinx_collections_immutable(), keyAtPath, 0);
            } else {
                this.builder.put(k, v);
            }
            this.expectedModCount = this.builder.getModCount$kotlinx_collections_immutable();
        }
    }

    @Override // PersistentHashMapBaseIterator
    public void remove() {
        checkCanRemove();
        // With elements remaining, the next pending key is saved first and the path is rebuilt to
        // it after the removal; at the end of iteration no path is needed.
        if (hasNext()) {
            K keyAtPath = currentKey();
            PersistentHashMapBuilder<K, V> mapBuilder = this.builder;
            K removedKey = this.currentKey;
            TypeIntrinsics.asMutableMap(mapBuilder).remove(removedKey);
            removeAtLevel(keyAtPath == null ? 0 : keyAtPath.hashCode(), this.builder.getNode$kotlinx_collections_immutable(), keyAtPath, 0);
        } else {
            PersistentHashMapBuilder<K, V> mapBuilder = this.builder;
            K removedKey = this.currentKey;
            TypeIntrinsics.asMutableMap(mapBuilder).remove(removedKey);
        }
        // Clearing canRemove makes a second remove without a new next throw IllegalStateException.
        this.currentKey = null;
        this.canRemove = false;
        this.expectedModCount = this.builder.getModCount$kotlinx_collections_immutable();
    }
}
