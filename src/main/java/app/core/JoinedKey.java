/*
 * Pairs two values into one key with null-safe value equality on both parts, so equal pairs match
 * in hash-based collections; for example, a null left and a right hashing to 5 give a hash of 0 *
 * 31 + 5 = 5.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {

    public final Object left;

    public final Object right;

    public JoinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Enums hash by ordinal, which stays the same from run to run, and null hashes to 0.
     */
    public final int keyHash(Object o) {
        return o instanceof Enum ? ((Enum<?>) o).ordinal() : o != null ? o.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinedKey)) {
            return false;
        }
        JoinedKey joinedKey = (JoinedKey) obj;
        if (!Intrinsics.areEqual(this.left, joinedKey.left)) {
            return false;
        }
        return Intrinsics.areEqual(this.right, joinedKey.right);
    }

    @Override
    public int hashCode() {
        return (keyHash(this.left) * 31) + keyHash(this.right);
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
