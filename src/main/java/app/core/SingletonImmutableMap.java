/*
 * Immutable map with at most one entry, stored in a flat array with the key at index 0 and the
 * value at index 1; EMPTY is the zero-entry instance. ofPair builds one from the first two array
 * elements after null checks. The key set, values and entry set are views over the same array,
 * with offset 0 for keys and 1 for values, and get compares only against the single stored key.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class SingletonImmutableMap extends ImmutableMapBase {

    public static final ImmutableMapBase EMPTY;

    public final transient Object[] values;

    public final transient int entryCount;

    /**
     * count and builder are ignored, and only entries[0] and entries[1] are read. The getClass
     * calls throw NullPointerException on a null key or value before the entry check runs.
     */
    public static SingletonImmutableMap ofPair(int count, Object[] entries, MapBuilder builder) {
        Object key = entries[0];
        key.getClass();
        Object value = entries[1];
        value.getClass();
        EntryChecks.checkEntryNotNull(key, value);
        return new SingletonImmutableMap(null, entries, 1);
    }

    public SingletonImmutableMap(@CheckForNull Object unused, Object[] values, int entryCount) {
        this.values = values;
        this.entryCount = entryCount;
    }

    @Override
    public final ImmutableSetBase createKeySet() {
        StridedArrayList list = new StridedArrayList(this.values, 0, this.entryCount);
        return new ListBackedSet(this, list);
    }

    @Override
    public final ImmutableCollectionBase createValues() {
        return new StridedArrayList(this.values, 1, this.entryCount);
    }

    @Override
    public final ImmutableSetBase createEntrySet() {
        return new ArrayBackedSet(this, this.values, 0, this.entryCount);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        // A null key or an empty map returns null without touching the array. A key that is not
        // equal to the stored one also returns null.
        Object[] values = this.values;
        int entryCount = this.entryCount;
        Object value;
        if (key != null && entryCount == 1) {
            Object storedKey = values[0];
            // null check
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = values[1];
                value.getClass();
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    static {
        // A zero-length array with entryCount 0 makes size() return 0 and every get return null.
        Object[] noEntries = new Object[0];
        EMPTY = new SingletonImmutableMap(null, noEntries, 0);
    }
}
