package app.core;

import android.content.Context;

import java.util.function.Consumer;

/**
 * Loads a native library of the app by its short name, reporting each step to the given logger.
 */
public final class NativeLibraryLoader
{
    private final Consumer<String> logger;

    private NativeLibraryLoader(Consumer<String> logger)
    {
        this.logger = logger;
    }

    public static NativeLibraryLoader withLogger(Consumer<String> logger)
    {
        return new NativeLibraryLoader(logger);
    }

    public void load(Context context, String libraryName)
    {
        logger.accept("Loading library " + libraryName + " for " + context.getPackageName());
        System.loadLibrary(libraryName);
        logger.accept("Loaded library " + libraryName);
    }
}
