/*
 * Measures a string laid out with a given style, density and font resolver, and returns its width
 * and height packed into one long; the default-argument overload substitutes a fixed placeholder
 * string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TextMeasurer {
    public static final String placeholder = RunningData.repeat("H", 10);

    public static long measure$default(TextStyle textStyle, DensityScale density, Resolver.ResolveTarget fontFamilyResolver, String text, int maxLines, int i, Object obj) {
        // Bit 8 of the mask replaces text with the placeholder and bit 16 sets maxLines to 1; a
        // mask of 24 applies both, and 0 applies neither.
        if ((i & 8) != 0) {
            text = placeholder;
        }
        if ((i & 16) != 0) {
            maxLines = 1;
        }
        return measure(textStyle, density, fontFamilyResolver, text, maxLines);
    }

    public static final long measure(TextStyle style, DensityScale density, Resolver.ResolveTarget fontFamilyResolver, String text, int maxLines) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        Intrinsics.checkNotNullParameter(text, "text");
        List emptyList = CollectionUtils.emptyList();
        // Layout receives an empty list and default constraints, and maxLines is passed through so
        // that text spanning several lines can be measured.
        TextLayoutResult layoutResult = TextLayouter.layout(text, style, Constraints.of$default(0, 0, 0, 0, 15, null), density, fontFamilyResolver, emptyList, null, maxLines, false, 64, null);
        return PackedSize.pack(SizeUtils.toPacked(layoutResult.getWidth()), SizeUtils.toPacked(layoutResult.getHeight()));
    }

    public static final String getPlaceholder() {
        return placeholder;
    }
}
