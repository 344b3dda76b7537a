/*
 * Handles list-valued message fields stored at a raw offset, read and written through
 * UnsafeAccess, by freezing a list or merging one message's list into another's.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtoListSchema extends ProtoSchema {
    public ProtoListSchema(DefaultConstructorMarker options) {
        super(null);
    }

    /**
     * Freezes the list stored at the offset in place.
     */
    @Override
    public final void makeImmutable(Object message, long offset) {
        ((ProtoList) UnsafeAccess.getObject(message, offset)).makeImmutable();
    }

    /**
     * Example: dest has 2 items and src has 3, so dest ends with 5, first copied into a list of
     * capacity 5 if dest cannot be modified; if src is empty, dest is kept as it is.
     */
    @Override
    public final void mergeList(Object dest, Object src, long offset) {
        ProtoList destList = (ProtoList) UnsafeAccess.getObject(dest, offset);
        ProtoList srcList = (ProtoList) UnsafeAccess.getObject(src, offset);
        int destSize = destList.size();
        int srcSize = srcList.size();
        if (destSize > 0 && srcSize > 0) {
            ProtoList result = destList;
            if (!result.isModifiable()) {
                result = result.mutableCopyWithCapacity(srcSize + destSize);
            }
            result.addAll(srcList);
            destList = result;
        }
        // When dest is empty, src's list object itself is stored into dest, so both messages then
        // share one list.
        UnsafeAccess.putObject(dest, offset, destSize > 0 ? destList : srcList);
    }
}
