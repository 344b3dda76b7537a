/*
 * Declares conversions among pixel, dp and sp values, and exposes the density and font scale
 * factors they use.
 */
package app.core;

public interface DensityScale {
    int toPx(float density);

    long toPxFromSp(long sp);

    long toDpFromSp(long sp);

    float toSp(long density);

    float toDp(int dp);

    float toDpFromPx(float sp);

    float getDensity();

    float getFontScale();

    float toSpFromPx(float px);

    int toPxRounded(long dp);
}
