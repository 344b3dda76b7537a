/*
 * Static helpers that read typed values from an Options object. Each helper reads one Options key,
 * and all but one fall back to the caller's default. The int readers unbox the stored value with
 * intValue().
 */
package app.core;

import android.util.Size;

import java.util.List;

public final class ConfigReadersKt {
    public static int getIntOption(Options options, int defaultValue) {
        return options.getOption(Options.INT_OPTION, defaultValue).intValue();
    }

    public static Size getSizeOption(Options options, Size defaultValue) {
        return options.getOption(Options.SIZE_OPTION, defaultValue);
    }

    public static Size getTargetSizeOption(Options options, Size defaultValue) {
        return options.getOption(Options.TARGET_SIZE_OPTION, defaultValue);
    }

    /**
     * Returns a raw List, so the element type is not checked here.
     */
    public static List getSizeListOption(Options options, List defaultValue) {
        return options.getOption(Options.SIZE_LIST_OPTION, defaultValue);
    }

    /**
     * Unlike the other readers, this one passes no fallback value; hasDefaultOption lets a caller
     * check for the key first.
     */
    public static int getDefaultOption(Options options) {
        return options.getOption(Options.DEFAULT_OPTION).intValue();
    }

    public static Size getMaxSizeOption(Options options, Size defaultValue) {
        return options.getOption(Options.MAX_SIZE_OPTION, defaultValue);
    }

    public static int getAltIntOption(Options options, int defaultValue) {
        return options.getOption(Options.ALT_INT_OPTION, defaultValue).intValue();
    }

    /**
     * Checks only whether the key is present, without reading its value.
     */
    public static boolean hasDefaultOption(Options options) {
        return options.hasOption(Options.DEFAULT_OPTION);
    }
}
