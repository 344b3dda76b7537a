/*
 * Keeps bitmaps in an Android LruCache keyed by string, weighing each entry by its byte count so
 * eviction follows a byte budget rather than an entry count. put measures a bitmap once and stores
 * that size in its Entry, and sizeOf reads it back.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache implements BitmapCache {
    public final LruCache<String, Entry> cache;

    public static final class Entry {
        public final Bitmap bitmap;
        public final int size;

        public Entry(Bitmap bitmap, int size) {
            this.bitmap = bitmap;
            this.size = size;
        }
    }

    public BitmapLruCache(Context context) {
        this(BitmapUtils.defaultCacheSize(context));
    }

    public BitmapLruCache(int maxSize) {
        this.cache = new LruCache<String, Entry>(maxSize) {

            @Override
            public int sizeOf(String key, Entry entry) {
                // LruCache needs an entry's weight to stay the same while it is cached, which
                // holds because the size is measured once at insert.
                return entry.size;
            }
        };
    }

    @Override
    public int maxSize() {
        return this.cache.maxSize();
    }

    @Override
    public Bitmap get(String key) {
        Entry mapped = this.cache.get(key);
        return mapped != null ? mapped.bitmap : null;
    }

    @Override
    public void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }
        int size = BitmapUtils.byteCount(bitmap);
        // A bitmap bigger than the whole budget is not stored; any older entry under the same key
        // is dropped instead.
        if (size > maxSize()) {
            this.cache.remove(key);
        } else {
            this.cache.put(key, new Entry(bitmap, size));
        }
    }

    @Override
    public int size() {
        return this.cache.size();
    }

}
