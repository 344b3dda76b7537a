/*
 * Exports a directory tree into the shared Downloads collection. exportDirectory calls
 * transferTree. On API 29 and up, copyRecursive inserts each file as a pending MediaStore row.
 * Below 29, moveRecursive copies each file into the public Downloads directory and asks the media
 * scanner to index it. Both paths build destinations from the file's path relative to the tree
 * root, optionally nested under subPath, and add sources that copied in full to an optional
 * delList. Any MediaCollection value other than DOWNLOADS throws NoWhenBranchMatchedException.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreMover {

    public static final Companion Companion = new Companion(null);

    /**
     * Inserts a pending MediaStore row, streams the file into it, then clears is_pending. src goes
     * into delList only when the copied byte count equals src.length(). A null insert URI throws
     * with nothing copied.
     */
    public final void copyToMediaStore(Context context, File src, MediaCollection dst, String subPath, File rootDir, ArrayList<File> delList) {
        // Every Throwable, including the checked IOException, is rethrown through sneakyThrow, so
        // callers get the original exception without a throws clause.
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues values = buildContentValues(src, dst, subPath, rootDir);
            // The row is inserted with is_pending set to 1, which keeps it hidden from other apps
            // until the update after the copy clears the flag.
            Uri uri = contentResolver.insert(getMediaStoreUri(dst), values);
            if (uri == null) {
                throw new IOException("MediaStore insert returned no URI.");
            }
            OutputStream outputStream = contentResolver.openOutputStream(uri, "w");
            try {
                try {
                    // Files.copy returns the number of bytes written, so a short copy leaves src
                    // out of delList and it is not scheduled for deletion.
                    if (src.length() == Files.copy(src.toPath(), outputStream) && delList != null) {
                        delList.add(src);
                    }
                } catch (IOException e) {
                    // The IOException is logged, the partial row is removed and the exception is
                    // rethrown.
                    Logger.error("MoveFilesToMediaStore", "Failed to copy file to MediaStore.");
                    contentResolver.delete(uri, null, null);
                    throw e;
                }
            } catch (Throwable e) {
                if (outputStream != null) {
                    outputStream.close();
                }
                values.put("is_pending", (Integer) 0);
                contentResolver.update(uri, values, null, null);
                values.clear();
                throw e;
            }
            if (outputStream != null) {
                outputStream.close();
            }
            // The same ContentValues is reused, so this update rewrites every column with
            // is_pending now 0; the values are cleared afterwards.
            values.put("is_pending", (Integer) 0);
            contentResolver.update(uri, values, null, null);
            values.clear();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Joins defaultPath, subPath and basePath, skipping null or empty pieces. Example: ("Exports",
     * "logs", "Download") gives Download/Exports/logs, and (null, null, "Download") gives
     * Download.
     */
    public final File resolveTargetFile(String subPath, String basePath, String defaultPath) {
        if (subPath == null || subPath.length() == 0) {
            if (basePath == null || basePath.length() == 0) {
                return new File(defaultPath);
            }
            return new File(defaultPath, basePath);
        }
        if (basePath == null || basePath.length() == 0) {
            return new File(defaultPath, subPath);
        }
        return new File(new File(defaultPath, subPath), basePath);
    }

    /**
     * The first check is on src itself, so an src that does not exist is returned as is. Otherwise
     * the loop tries "name (n).ext" in mediaStoreFile's parent directory, with n counting up from
     * 1 until the name is free. Example: if report.txt is taken, it tries "report (1).txt", then
     * "report (2).txt".
     */
    public final File uniqueFile(File src, File mediaStoreFile) {
        File file = src;
        int i = 0;
        while (file.exists()) {
            i++;
            file = new File(mediaStoreFile.getParent(), FilesKt.getNameWithoutExtension(src) + " (" + i + ")." + FilesKt.getExtension(file));
        }
        return file;
    }

    /**
     * Only reached through copyToMediaStore, which transferTree uses on API 29 and up, the level
     * where MediaStore.Downloads exists.
     */
    public final Uri getMediaStoreUri(MediaCollection dst) {
        switch (dst) {
            case DOWNLOADS:
                Uri contentUri = MediaStore.Downloads.getContentUri("external_primary");
                Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
                return contentUri;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * date_modified comes from src.lastModified(), and mime_type may be null when the extension
     * has no mapping.
     */
    public final ContentValues buildContentValues(File src, MediaCollection dst, String subPath, File rootDir) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", src.getName());
        contentValues.put("mime_type", getMimeType(src));
        contentValues.put("date_modified", Long.valueOf(src.lastModified()));
        contentValues.put("relative_path", resolveRelativeDir(src, dst, subPath, rootDir).getPath());
        contentValues.put("is_pending", (Integer) 1);
        return contentValues;
    }

    /**
     * On API 29 and up, the result is a relative directory (the file's parent), which is what
     * relative_path needs. Below 29, it is the full file path under the absolute public directory.
     * Example: with root /r, src /r/logs/a.txt and no subPath, API 29 gives Download/logs, and
     * older versions give <public Downloads>/logs/a.txt. A file directly under the root has a null
     * parent and maps to Download.
     */
    public final File resolveRelativeDir(File src, MediaCollection dst, String subPath, File rootDir) {
        File relativeFile = FilesKt.relativeTo(src, rootDir);
        String directoryName = getDirectoryName(dst);
        if (Build.VERSION.SDK_INT >= 29) {
            return resolveTargetFile(subPath, relativeFile.getParent(), directoryName);
        }
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(directoryName);
        String path = relativeFile.getPath();
        String publicPath = externalStoragePublicDirectory.getPath();
        Intrinsics.checkNotNullExpressionValue(publicPath, "getPath(...)");
        return resolveTargetFile(subPath, path, publicPath);
    }

    public final String getDirectoryName(MediaCollection dst) {
        switch (dst) {
            case DOWNLOADS:
                String str = Environment.DIRECTORY_DOWNLOADS;
                Intrinsics.checkNotNullExpressionValue(str, "DIRECTORY_DOWNLOADS");
                return str;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The resolved target is a full file path. If it already exists, uniqueFile picks a numbered
     * sibling in the same directory. The copy is then followed by a media scan so the file becomes
     * visible.
     */
    public final void moveToMediaStore(Context context, File src, MediaCollection dst, String subPath, File rootDir, ArrayList<File> delList) {
        File targetDir = resolveRelativeDir(src, dst, subPath, rootDir);
        File target = targetDir.exists() ? uniqueFile(src, targetDir) : targetDir;
        moveWithUniqueName(src, target, delList);
        scanFile(context, target);
    }

    /**
     * Passes isCopy true, so each transferred file is deleted afterwards, and mask 32 drops
     * delList. Directories stay behind. They are removed only when subPath is non-null, by
     * deleting every remaining child of src, while src itself is kept.
     */
    public final void exportDirectory(Context context, File src, MediaCollection dst, String subPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(dst, "dst");
        transferTreeWithDefaults(this, context, src, dst, true, subPath, null, 32, null);
        if (subPath != null) {
            File[] files = src.listFiles();
            if (files != null) {
                for (File file : files) {
                    Intrinsics.checkNotNull(file);
                    FilesKt.deleteRecursively(file);
                }
            }
        }
    }

    /**
     * copyRecursively with overwrite false throws FileAlreadyExistsException when the target
     * exists. The catch then retries under the next free numbered name, so the recursion ends once
     * a free name is found. Other copy errors are rethrown from the onError lambda.
     */
    public final void moveWithUniqueName(File src, File mediaStoreFile, ArrayList<File> delList) {
        try {
            // Declares the checked exception that the call below can throw
            if (false) {
                throw (FileAlreadyExistsException) null;
            }
            if (FilesKt.copyRecursively(src, mediaStoreFile, false, (file, e) -> { throw sneakyThrow(e); }) && delList != null) {
                delList.add(src);
            }
        } catch (FileAlreadyExistsException e) {
            moveWithUniqueName(src, uniqueFile(src, mediaStoreFile), delList);
        }
    }

    /**
     * Walks depth-first, sending only files to copyToMediaStore. An empty or unlistable directory
     * returns without doing anything, and directories themselves are never deleted here.
     */
    public final void copyRecursive(Context context, File src, MediaCollection dst, String subPath, File rootDir, boolean deleteWhenFinish, ArrayList<File> delList) {
        if (src.isDirectory()) {
            String[] names = src.list();
            if (names == null || names.length == 0) {
                return;
            }
            Intrinsics.checkNotNull(names);
            for (String name : names) {
                copyRecursive(context, new File(src, name), dst, subPath, rootDir, deleteWhenFinish, delList);
            }
            return;
        }
        copyToMediaStore(context, src, dst, subPath, rootDir, delList);
        // Runs whenever copyToMediaStore returns normally.
        if (deleteWhenFinish) {
            FilesKt.deleteRecursively(src);
        }
    }

    /**
     * Same walk as copyRecursive, but each file goes through moveToMediaStore for devices below
     * API 29.
     */
    public final void moveRecursive(Context context, File src, MediaCollection dst, String subPath, File rootDir, boolean deleteWhenFinish, ArrayList<File> delList) {
        if (src.isDirectory()) {
            String[] names = src.list();
            if (names == null || names.length == 0) {
                return;
            }
            Intrinsics.checkNotNull(names);
            for (String name : names) {
                moveRecursive(context, new File(src, name), dst, subPath, rootDir, deleteWhenFinish, delList);
            }
            return;
        }
        moveToMediaStore(context, src, dst, subPath, rootDir, delList);
        if (deleteWhenFinish) {
            FilesKt.deleteRecursively(src);
        }
    }

    /**
     * src also serves as rootDir, so every destination path is measured from the top of this tree.
     * isCopy becomes deleteWhenFinish.
     */
    public final void transferTree(Context context, File src, MediaCollection dst, boolean isCopy, String subPath, ArrayList<File> delList) {
        String[] names = src.list();
        if ((names == null || names.length == 0 ? 1 : 0) != 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            copyRecursive(context, src, dst, subPath, src, isCopy, delList);
        } else {
            moveRecursive(context, src, dst, subPath, src, isCopy, delList);
        }
    }

    /**
     * Bit 16 of mask resets subPath to null, and bit 32 resets delList to null. The last argument
     * is ignored.
     */
    public static void transferTreeWithDefaults(MediaStoreMover mover, Context context, File file, MediaCollection dst, boolean isCopy, String subPath, ArrayList delList, int mask, Object unusedMarker) {
        if ((mask & 16) != 0) {
            subPath = null;
        }
        if ((mask & 32) != 0) {
            delList = null;
        }
        mover.transferTree(context, file, dst, isCopy, subPath, delList);
    }

    public final String getMimeType(File src) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(src));
    }

    /**
     * Scans a single path with no MIME type hint and no completion callback, so the call returns
     * without waiting for the scan.
     */
    public final void scanFile(Context context, File src) {
        MediaScannerConnection.scanFile(context, new String[]{src.getPath()}, null, null);
    }

    /**
     * The generic cast is erased at run time, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type lets callers write "throw sneakyThrow(e)",
     * but the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
