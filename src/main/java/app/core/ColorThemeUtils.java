package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

/**
 * ColorThemeUtils contains helper functions for resolving theme attribute colors
 * and performing basic color blending operations.
 */
public class ColorThemeUtils {
    // Contains helper functions to resolve theme attributes and compute color blends.

    public static int resolveThemeColor(Context context, int attr, int fallback) {
        TypedValue typedValue = ThemeResolver.resolveAttr(context, attr);
        return typedValue != null ? typedValue.data : fallback;
    }

    public static int getViewThemeColorOr(View view, int attr, int fallback) {
        Context context = view.getContext();
        return resolveThemeColor(context, attr, fallback);
    }

    public static int getViewColor(View view, int colorAttr) {
        return ThemeResolver.resolveViewAttr(view, colorAttr);
    }

    public static int getThemeColorByName(Context context, int colorAttr, String themeName) {
        return ThemeResolver.resolveAttrByName(context, colorAttr, themeName);
    }

    public static boolean isBright(int colorInt) {
        return colorInt != 0 && ColorMath.luminance(colorInt) > 0.5;
    }

    public static int overlayColor(int base, int overlay, float alpha) {
        int newAlpha = Math.round(alpha * Color.alpha(overlay));
        return compositeOver(base, ColorMath.withAlpha(overlay, newAlpha));
    }

    public static int compositeOver(int base, int overlay) {
        return ColorMath.compositeColors(overlay, base);
    }

    public static int blendViewColors(View view, int baseAttr, int overlayAttr, float percent) {
        int baseColor = getViewColor(view, baseAttr);
        int overlayColor = getViewColor(view, overlayAttr);
        return overlayColor(baseColor, overlayColor, percent);
    }
}
