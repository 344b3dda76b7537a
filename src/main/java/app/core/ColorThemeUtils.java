/*
 * Resolves colors from theme attributes and blends them. blendViewColors reads two attribute
 * colors from the view's theme, scales the overlay's alpha by a fraction, and composites the
 * result over the base.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * ColorThemeUtils contains helper functions for resolving theme attribute colors
 * and performing basic color blending operations.
 */
public class ColorThemeUtils {
    // Contains helper functions to resolve theme attributes and compute color blends.

    public static int resolveThemeColor(Context context, int attr, int fallback) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        // MaterialAttributes.resolve gives null when the theme lacks the attribute, and the
        // fallback is used then; the resolveOrThrow helpers below throw instead.
        return typedValue != null ? typedValue.data : fallback;
    }

    public static int getViewThemeColorOr(View view, int attr, int fallback) {
        Context context = view.getContext();
        return resolveThemeColor(context, attr, fallback);
    }

    public static int getViewColor(View view, int colorAttr) {
        return MaterialAttributes.resolveOrThrow(view, colorAttr);
    }

    public static int getThemeColorByName(Context context, int colorAttr, String themeName) {
        return MaterialAttributes.resolveOrThrow(context, colorAttr, themeName);
    }

    public static boolean isBright(int colorInt) {
        // A color value of 0 is never bright. Otherwise luminance must exceed 0.5, so white (1.0)
        // passes and gray 0x808080 (about 0.22) does not.
        return colorInt != 0 && ColorUtils.calculateLuminance(colorInt) > 0.5;
    }

    public static int overlayColor(int base, int overlay, float alpha) {
        // Scales the overlay's own alpha: with an opaque overlay and alpha 0.25, 255 × 0.25 =
        // 63.75 rounds to 64.
        int newAlpha = Math.round(alpha * Color.alpha(overlay));
        return compositeOver(base, ColorUtils.setAlphaComponent(overlay, newAlpha));
    }

    public static int compositeOver(int base, int overlay) {
        // compositeColors takes the foreground first, so the arguments are swapped to put the
        // overlay on top of the base.
        return ColorUtils.compositeColors(overlay, base);
    }

    public static int blendViewColors(View view, int baseAttr, int overlayAttr, float percent) {
        int baseColor = getViewColor(view, baseAttr);
        int overlayColor = getViewColor(view, overlayAttr);
        return overlayColor(baseColor, overlayColor, percent);
    }
}
