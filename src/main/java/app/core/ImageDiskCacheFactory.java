/*
 * Points Glide's DiskLruCacheFactory at a directory under the app cache directory. The lookup sits
 * in an anonymous getter, so getCacheDir runs when Glide asks for the directory, not at
 * construction.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ImageDiskCacheFactory extends DiskLruCacheFactory {

    public ImageDiskCacheFactory(final Context context) {
        // 262144000 bytes is 250 MiB (250 × 1024 × 1024).
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageDiskCacheFactory(final Context context, final String diskCacheName, long diskCacheSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {
                File cacheDirectory = context.getCacheDir();
                // A missing cache directory is passed on as null. A null name means the cache
                // directory itself is used, with no subfolder.
                if (cacheDirectory == null) {
                    return null;
                }
                if (diskCacheName != null) {
                    return new File(cacheDirectory, diskCacheName);
                }
                return cacheDirectory;
            }
        }, diskCacheSize);
    }
}
