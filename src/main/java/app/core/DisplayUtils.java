/*
 * Reads the real display metrics in a landscape frame and adjusts them with optional device
 * parameters. getSwappedMetrics makes width the longer side, then getMetrics overwrites xdpi and
 * ydpi from Display$DisplayParams where those fields are set. getSafeInsetsSize and
 * getBottomBezelHeight fall back to 0 and 0.003f when no data is present.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.vr.sdk.proto.nano.Display$DisplayParams;

public class DisplayUtils {
    public static DisplayMetrics getMetrics(Display display, Display$DisplayParams displayParams) {
        DisplayMetrics metrics = getSwappedMetrics(display);
        // The overrides apply after the swap, so xPpi lands on the field that now holds the long
        // axis. With null params the swapped real metrics are returned unchanged.
        if (displayParams != null) {
            if (displayParams.hasXPpi()) {
                metrics.xdpi = displayParams.getXPpi();
            }
            if (displayParams.hasYPpi()) {
                metrics.ydpi = displayParams.getYPpi();
            }
        }
        return metrics;
    }

    public static int getSafeInsetsSize(Context context, Display display, SafeInsetsProvider safeInsetsProvider) {
        SafeInsetsProvider.Insets insets = safeInsetsProvider.getInsets(display);
        if (insets == null) {
            return 0;
        }
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Any other value, including
        // undefined, sums the landscape insets.
        if (context.getResources().getConfiguration().orientation == 1) {
            return insets.getPortraitStart() + insets.getPortraitEnd();
        }
        return insets.getLandscapeStart() + insets.getLandscapeEnd();
    }

    public static DisplayMetrics getSwappedMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        // The dpi values are swapped together with the pixels so each stays with its axis:
        // 1080x2340 becomes 2340x1080. A square or already-landscape display is left as is.
        if (metrics.widthPixels < metrics.heightPixels) {
            int widthPixels = metrics.widthPixels;
            metrics.widthPixels = metrics.heightPixels;
            metrics.heightPixels = widthPixels;
            float xdpi = metrics.xdpi;
            metrics.xdpi = metrics.ydpi;
            metrics.ydpi = xdpi;
        }
        return metrics;
    }

    public static Display getDefaultDisplay(Context context) {
        // "window" is the value of Context.WINDOW_SERVICE.
        return ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
    }

    public static float getBottomBezelHeight(Display$DisplayParams displayParams) {
        if (displayParams != null && displayParams.hasBottomBezelHeight()) {
            return displayParams.getBottomBezelHeight();
        }
        return 0.003f;
    }
}
