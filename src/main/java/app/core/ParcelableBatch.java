/*
 * Pooled container holding five kinds of event, each in a fixed array of 16 preallocated objects
 * plus a count of how many leading entries are live. Entries are reused: reset only zeroes the
 * counts, and readFromParcel overwrites existing objects in place. obtain takes a batch from a
 * static pool guarded by sPoolLock, or creates a new one. CREATOR fills it from a parcel, and
 * recycle resets it and returns it to the pool. writeToParcel and readFromParcel must keep the
 * same layout: a leading int, then each kind's count followed by its items.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayDeque;

@Deprecated
public class ParcelableBatch implements Parcelable {

    /**
     * All five arrays have length 16 and are fully populated by the constructor. Only indices
     * below the matching count hold current data.
     */
    public SecondaryEvent[] secondaryItems;

    public QuinaryEvent[] quinaryItems;

    public QuaternaryEvent[] quaternaryItems;

    public TertiaryEvent[] tertiaryItems;

    public PrimaryEvent[] primaryItems;

    public int secondaryCount;

    public int quinaryCount;

    public int quaternaryCount;

    public int tertiaryCount;

    public int primaryCount;

    /**
     * Shared across threads, and touched only inside synchronized blocks on sPoolLock.
     */
    public static ArrayDeque<ParcelableBatch> sPool = new ArrayDeque<>();

    public static Object sPoolLock = new Object();

    public int getPrimaryCount() {
        return primaryCount;
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    public int getTertiaryCount() {
        return tertiaryCount;
    }

    public int getQuaternaryCount() {
        return quaternaryCount;
    }

    public int getQuinaryCount() {
        return quinaryCount;
    }

    /**
     * Allocates all 80 event objects up front, so parcel reads fill existing objects instead of
     * allocating.
     */
    public ParcelableBatch() {
        primaryItems = new PrimaryEvent[16];
        secondaryItems = new SecondaryEvent[16];
        tertiaryItems = new TertiaryEvent[16];
        quaternaryItems = new QuaternaryEvent[16];
        quinaryItems = new QuinaryEvent[16];
        for (int i = 0; i < 16; i++) {
            primaryItems[i] = new PrimaryEvent();
            secondaryItems[i] = new SecondaryEvent();
            tertiaryItems[i] = new TertiaryEvent();
            quaternaryItems[i] = new QuaternaryEvent();
            quinaryItems[i] = new QuinaryEvent();
        }
        reset();
    }

    /**
     * Batches in the pool were reset by recycle, so a pooled batch starts with all counts at zero,
     * like a new one.
     */
    public static ParcelableBatch obtain() {
        synchronized (sPoolLock) {
            if (sPool.isEmpty()) {
                return new ParcelableBatch();
            } else {
                return sPool.remove();
            }
        }
    }

    public void setTimeBase(int timeBase) {
        setBaseTime(timeBase, primaryCount, primaryItems);
        setBaseTime(timeBase, secondaryCount, secondaryItems);
        setBaseTime(timeBase, tertiaryCount, tertiaryItems);
        setBaseTime(timeBase, quaternaryCount, quaternaryItems);
        setBaseTime(timeBase, quinaryCount, quinaryItems);
    }

    /**
     * Sets timeBase on the first count entries only, leaving stale slots untouched.
     */
    public static void setBaseTime(int baseTime, int count, BatchEvent[] items) {
        for (int i = 0; i < count; i++) {
            items[i].timeBase = baseTime;
        }
    }

    /**
     * The base of 24 matches the six ints writeToParcel writes (one leading int plus five counts,
     * each 4 bytes). Each live item then adds its own byte count.
     */
    public int getByteCount() {
        int size = 24;
        for (int i = 0; i < primaryCount; i++) {
            size += primaryItems[i].getByteCount();
        }
        for (int i = 0; i < secondaryCount; i++) {
            size += secondaryItems[i].getByteCount();
        }
        for (int i = 0; i < tertiaryCount; i++) {
            size += tertiaryItems[i].getByteCount();
        }
        for (int i = 0; i < quaternaryCount; i++) {
            size += quaternaryItems[i].getByteCount();
        }
        for (int i = 0; i < quinaryCount; i++) {
            size += quinaryItems[i].getByteCount();
        }
        return size;
    }

    /**
     * Item objects are kept, not cleared, so their old field values remain until they are
     * overwritten.
     */
    public void reset() {
        primaryCount = 0;
        secondaryCount = 0;
        tertiaryCount = 0;
        quaternaryCount = 0;
        quinaryCount = 0;
    }

    /**
     * The bound is the live count, not the array length, so index 3 throws when primaryCount is 3
     * even though slot 3 exists.
     */
    public PrimaryEvent getPrimaryItem(int index) {
        if (index < 0 || index >= primaryCount) {
            throw new IndexOutOfBoundsException();
        }
        return primaryItems[index];
    }

    public SecondaryEvent getSecondaryItem(int index) {
        if (index < 0 || index >= secondaryCount) {
            throw new IndexOutOfBoundsException();
        }
        return secondaryItems[index];
    }

    public TertiaryEvent getTertiaryItem(int index) {
        if (index < 0 || index >= tertiaryCount) {
            throw new IndexOutOfBoundsException();
        }
        return tertiaryItems[index];
    }

    public QuaternaryEvent getQuaternaryItem(int index) {
        if (index < 0 || index >= quaternaryCount) {
            throw new IndexOutOfBoundsException();
        }
        return quaternaryItems[index];
    }

    public QuinaryEvent getQuinaryItem(int index) {
        if (index < 0 || index >= quinaryCount) {
            throw new IndexOutOfBoundsException();
        }
        return quinaryItems[index];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This leading 1 is read and discarded by readFromParcel.
        dest.writeInt(1);
        dest.writeInt(primaryCount);
        for (int i = 0; i < primaryCount; i++) {
            primaryItems[i].writeToParcel(dest, flags);
        }
        dest.writeInt(secondaryCount);
        for (int i = 0; i < secondaryCount; i++) {
            secondaryItems[i].writeToParcel(dest, flags);
        }
        dest.writeInt(tertiaryCount);
        for (int i = 0; i < tertiaryCount; i++) {
            tertiaryItems[i].writeToParcel(dest, flags);
        }
        dest.writeInt(quaternaryCount);
        for (int i = 0; i < quaternaryCount; i++) {
            quaternaryItems[i].writeToParcel(dest, flags);
        }
        dest.writeInt(quinaryCount);
        for (int i = 0; i < quinaryCount; i++) {
            quinaryItems[i].writeToParcel(dest, flags);
        }
    }

    public void readFromParcel(Parcel parcel) {
        // Discards the leading int written by writeToParcel.
        parcel.readInt();
        primaryCount = parcel.readInt();
        // Each count is validated before its items are read, so an out-of-range count throws
        // instead of indexing past the array. A failure partway leaves earlier kinds filled and
        // later counts unchanged.
        validateCount(primaryCount);
        for (int i = 0; i < primaryCount; i++) {
            primaryItems[i].readFromParcel(parcel);
        }
        secondaryCount = parcel.readInt();
        validateCount(secondaryCount);
        for (int i = 0; i < secondaryCount; i++) {
            secondaryItems[i].readFromParcel(parcel);
        }
        tertiaryCount = parcel.readInt();
        validateCount(tertiaryCount);
        for (int i = 0; i < tertiaryCount; i++) {
            tertiaryItems[i].readFromParcel(parcel);
        }
        quaternaryCount = parcel.readInt();
        validateCount(quaternaryCount);
        for (int i = 0; i < quaternaryCount; i++) {
            quaternaryItems[i].readFromParcel(parcel);
        }
        quinaryCount = parcel.readInt();
        validateCount(quinaryCount);
        for (int i = 0; i < quinaryCount; i++) {
            quinaryItems[i].readFromParcel(parcel);
        }
    }

    public void validateCount(int count) {
        // Accepts counts 0 through 15.
        if (count < 0 || count >= 16) {
            throw new IllegalArgumentException("Invalid event count: " + count);
        }
    }

    /**
     * createFromParcel returns a pooled or new batch, which recycle can later return to the pool.
     */
    public static final Creator<ParcelableBatch> CREATOR = new Creator<ParcelableBatch>() {
        @Override
        public ParcelableBatch createFromParcel(Parcel source) {
            ParcelableBatch batch = ParcelableBatch.obtain();
            batch.readFromParcel(source);
            return batch;
        }

        @Override
        public ParcelableBatch[] newArray(int size) {
            return new ParcelableBatch[size];
        }
    };

    public void recycle() {
        reset();
        synchronized (sPoolLock) {
            // The contains check keeps one batch from being queued twice, which would let two
            // obtain calls hand out the same object. The check is linear in the pool's size.
            if (!sPool.contains(this)) {
                sPool.add(this);
            }
        }
    }
}
