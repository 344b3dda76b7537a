/*
 * Returns one long made by PackedValuesKt.packOffset from two values, each built by
 * Dp.constructorImpl(48).
 */
package app.core;

import androidx.compose.ui.layout.MeasureScope;

public final class DefaultPadding {
    public static long compute(MeasureScope measureScope) {
        float minSize = Dp.constructorImpl(48);
        float minSize2 = Dp.constructorImpl(48);
        return PackedValuesKt.packOffset(minSize, minSize2);
    }
}
