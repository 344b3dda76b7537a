/*
 * Converts and mixes packed ARGB colors: it composites one color over another, replaces alpha, and
 * converts between sRGB and CIE XYZ with the standard sRGB transfer curve and matrices. XYZ is
 * scaled so Y runs from 0 to 100. luminance reuses a per-thread scratch array so it does not
 * allocate on each call.
 */
package app.core;

import android.graphics.Color;

public final class ColorUtils {
    private static final double XYZ_WHITE_REFERENCE_Y = 100.0d;
    /**
     * Per-thread three-element buffer handed out by getScratchXyz; each luminance call on that
     * thread overwrites its contents, so callers must not keep it across calls.
     */
    public static final ThreadLocal<double[]> scratchXyz = new ThreadLocal<>();

    /**
     * Each channel is weighted by its color's alpha and divided by the combined alpha. Example:
     * red 255 at alpha 128 over opaque black gives combined alpha 255 and red
     * (255*255*128)/(255*255) = 128.
     */
    public static int compositeColors(int foreground, int background) {
        int alpha = Color.alpha(background);
        int alpha2 = Color.alpha(foreground);
        int combineAlpha = combineAlpha(alpha2, alpha);
        return Color.argb(combineAlpha, blendChannel(Color.red(foreground), alpha2, Color.red(background), alpha, combineAlpha), blendChannel(Color.green(foreground), alpha2, Color.green(background), alpha, combineAlpha), blendChannel(Color.blue(foreground), alpha2, Color.blue(background), alpha, combineAlpha));
    }

    public static double[] getScratchXyz() {
        ThreadLocal<double[]> threadLocal = scratchXyz;
        double[] dArr = threadLocal.get();
        if (dArr == null) {
            double[] dArr2 = new double[3];
            threadLocal.set(dArr2);
            return dArr2;
        }
        return dArr;
    }

    /**
     * Returns Y divided by 100, so opaque white gives (0.2126+0.7152+0.0722)*100/100 = 1.0 and
     * black gives 0.
     */
    public static double luminance(int color) {
        double[] scratchXyz2 = getScratchXyz();
        colorToXyz(color, scratchXyz2);
        return scratchXyz2[1] / XYZ_WHITE_REFERENCE_Y;
    }

    public static void rgbToXyz(int r, int g, int b, double[] outXyz) {
        double d;
        double d2;
        double d3;
        if (outXyz.length == 3) {
            double d4 = r / 255.0d;
            // Below the 0.04045 threshold the sRGB curve is linear; above it the power law
            // applies. The same split is used for green and blue.
            if (d4 < 0.04045d) {
                d = d4 / 12.92d;
            } else {
                d = Math.pow((d4 + 0.055d) / 1.055d, 2.4d);
            }
            double d5 = g / 255.0d;
            if (d5 < 0.04045d) {
                d2 = d5 / 12.92d;
            } else {
                d2 = Math.pow((d5 + 0.055d) / 1.055d, 2.4d);
            }
            double d6 = b / 255.0d;
            if (d6 < 0.04045d) {
                d3 = d6 / 12.92d;
            } else {
                d3 = Math.pow((d6 + 0.055d) / 1.055d, 2.4d);
            }
            outXyz[0] = ((0.4124d * d) + (0.3576d * d2) + (0.1805d * d3)) * XYZ_WHITE_REFERENCE_Y;
            outXyz[1] = ((0.2126d * d) + (0.7152d * d2) + (0.0722d * d3)) * XYZ_WHITE_REFERENCE_Y;
            outXyz[2] = ((d * 0.0193d) + (d2 * 0.1192d) + (d3 * 0.9505d)) * XYZ_WHITE_REFERENCE_Y;
            return;
        }
        throw new IllegalArgumentException("outXyz must have a length of 3.");
    }

    public static int xyzToRgb(double x, double y, double z) {
        double d;
        double d2;
        double d3;
        double d4 = ((3.2406d * x) + ((-1.5372d) * y) + ((-0.4986d) * z)) / XYZ_WHITE_REFERENCE_Y;
        double d5 = (((-0.9689d) * x) + (1.8758d * y) + (0.0415d * z)) / XYZ_WHITE_REFERENCE_Y;
        double d6 = ((0.0557d * x) + ((-0.204d) * y) + (1.057d * z)) / XYZ_WHITE_REFERENCE_Y;
        // Inverse of the sRGB curve, with exponent 1/2.4. Values outside the gamut are clamped to
        // 0..255 when the color is packed.
        if (d4 > 0.0031308d) {
            d = (Math.pow(d4, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d = d4 * 12.92d;
        }
        if (d5 > 0.0031308d) {
            d2 = (Math.pow(d5, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d2 = d5 * 12.92d;
        }
        if (d6 > 0.0031308d) {
            d3 = (Math.pow(d6, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            d3 = d6 * 12.92d;
        }
        return Color.rgb(clamp((int) Math.round(d * 255.0d), 0, 255), clamp((int) Math.round(d2 * 255.0d), 0, 255), clamp((int) Math.round(d3 * 255.0d), 0, 255));
    }

    public static void colorToXyz(int i, double[] dArr) {
        rgbToXyz(Color.red(i), Color.green(i), Color.blue(i), dArr);
    }

    public static int blendChannel(int fgC, int fgA, int bgC, int bgA, int a) {
        // A combined alpha of zero means both inputs are transparent; returning 0 here also avoids
        // dividing by zero.
        if (a == 0) {
            return 0;
        }
        return ((((fgC * 255) * fgA) + ((bgC * bgA) * (255 - fgA))) / (a * 255)) | 0;
    }

    public static int clamp(int value, int lower, int upper) {
        return value < lower ? lower : Math.min(value, upper);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // Keeps the low 24 RGB bits and puts alpha on top, e.g. 0xFF112233 with alpha 0x80
            // becomes 0x80112233.
            return (16777215 & color) | (alpha << 24);
        }
        throw new IllegalArgumentException("alpha must be between 0 and 255.");
    }

    public static int combineAlpha(int foregroundAlpha, int backgroundAlpha) {
        // The part left uncovered after stacking two layers is the product of what each layer
        // leaves uncovered. Example: 128 over 128 gives 255 - (127*127)/255 = 255 - 63 = 192,
        // using integer division.
        return 255 - (((255 - backgroundAlpha) * (255 - foregroundAlpha)) / 255);
    }
}
