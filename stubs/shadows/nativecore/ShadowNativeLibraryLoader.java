package nativecore;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.core.NativeLibraryLoader;

/**
 * Stands in for loading a native library: there is none here, the shadows of this package serve
 * its native methods, so loading only reports itself.
 */
@Implements(NativeLibraryLoader.class)
public class ShadowNativeLibraryLoader
{
    @Implementation
    protected void load(Context context, String libraryName)
    {
        android.util.Log.i("NativeLibraryLoader", "native library " + libraryName + " served by the stand-in");
    }
}
