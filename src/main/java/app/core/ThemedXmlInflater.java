/*
 * Parses a vector drawable from an XML resource parser into a Compose ImageVector and pairs it
 * with the given int in a cache entry. A builder is made from the root attributes, then each node
 * goes through the parse step until the document ends, with a state value passed from one call to
 * the next.
 */
package app.core;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser;
import androidx.compose.ui.graphics.vector.compat.XmlVectorParser_androidKt;
import androidx.compose.ui.res.ImageVectorCache;
import kotlin.jvm.internal.Intrinsics;

public final class ThemedXmlInflater {
    public static final ImageVectorCache.ImageVectorEntry inflate(Resources.Theme theme, Resources resources, XmlResourceParser xmlResourceParser, int i) {
        try {
            Intrinsics.checkNotNullParameter(resources, "res");
            Intrinsics.checkNotNullParameter(xmlResourceParser, "parser");
            AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
            AndroidVectorParser parserState = new AndroidVectorParser(xmlResourceParser, 0);
            Intrinsics.checkNotNullExpressionValue(asAttributeSet, "attrs");
            // State starts at 0, and each parse call returns the value the next node receives.
            int state = 0;
            ImageVector.Builder builder = XmlVectorParser_androidKt.createVectorImageBuilder(parserState, resources, theme, asAttributeSet);
            while (!XmlVectorParser_androidKt.isAtEnd(xmlResourceParser)) {
                state = XmlVectorParser_androidKt.parseCurrentVectorNode(parserState, resources, asAttributeSet, theme, builder, state);
                // Moving the parser forward after each node is what lets isAtEnd become true;
                // without it the loop would never end.
                xmlResourceParser.next();
            }
            return new ImageVectorCache.ImageVectorEntry(builder.build(), i);
        } catch (Throwable thrown) {
            // Any failure, checked parser exceptions included, leaves unwrapped, as the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
