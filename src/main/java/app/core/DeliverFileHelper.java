/*
 * Keeps one process-wide storage folder name, uses it to place a folder under the app's external
 * files directory, and opens a file in another app through a content URI. setStorageFolderName
 * must run before getStorageFolderName or getExternalFolder, which otherwise throw
 * StorageFolderException. openFile maps the file's extension to a MIME type, wraps the file in a
 * FileProvider URI for the given authority and starts a view intent that lets the receiving app
 * read it.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeliverFileHelper {
    public static final DeliverFileHelper INSTANCE = new DeliverFileHelper();
    /**
     * Starts empty, which the getter treats as unset, so setting an empty name also leaves it
     * unset; being static, one value serves every caller.
     */
    public static String storageFolderName = "";
    
    public final void setStorageFolderName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "storageFolderName");
        storageFolderName = name;
    }
    
    @NotNull
    public final String getStorageFolderName() {
        if (storageFolderName.length() == 0)
            throw new StorageFolderException("Storage folder name was not set.");
        return storageFolderName;
    }
    
    @Nullable
    public final File getExternalFolder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String externalStorageState = Environment.getExternalStorageState();
        // Any state other than mounted, such as read-only or removed storage, gives null; the
        // folder itself is not created here.
        if (!Intrinsics.areEqual(externalStorageState, "mounted")) {
            return null;
        } else {
            return new File(context.getExternalFilesDir(null), getStorageFolderName());
        }
    }
    
    public final void openFile(@NotNull File file, @NotNull String authority, @Nullable Context context,
                               @Nullable PackageManager packageManager) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(authority, "authority");
        if (context == null || packageManager == null)
            return;
        String extension = FilesKt.getExtension(file);
        // For "pdf" this yields "application/pdf"; an extension with no mapping gives null, and
        // the intent then carries only the URI.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri contentUri = FileProvider.getUriForFile(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri, mimeType);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, without which the chosen app could not read
        // the content URI.
        intent.addFlags(1);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The failure is only logged, so callers get no signal that nothing opened.
            Logger.log("DeliverFileHelper", "No app found to open file.");
        }
    }
    
    /**
     * Extends IllegalStateException, so handlers for that type also catch it.
     */
    public static final class StorageFolderException extends IllegalStateException {
        public StorageFolderException(@NotNull String msg) {
            super(msg);
            Intrinsics.checkNotNullParameter(msg, "msg");
        }
    }
}
