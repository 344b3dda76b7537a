package app.core;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import app.core.zl1;

public final class ThemedXmlInflater {
    /**
     * Parses the vector resource from the parser's current position to its end, then pairs the
     * built image with i in a cache entry.
     */
    public static final VectorCache.Entry inflate(Resources.Theme theme, Resources resources, XmlResourceParser xmlResourceParser, int i) {
        try {
            zl1.f(resources, "res");
            zl1.f(xmlResourceParser, "parser");
            AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
            VectorParserState parserState = new VectorParserState(xmlResourceParser, 0, 2, null);
            zl1.e(asAttributeSet, "attrs");
            int state = 0;
            VectorImage.Builder builder = VectorXmlParsing.createImageBuilder(parserState, resources, theme, asAttributeSet);
            while (!VectorXmlParsing.isAtEnd(xmlResourceParser)) {
                // state is carried from node to node: each call gets the value returned for the
                // previous node.
                state = VectorXmlParsing.parseCurrentNode(parserState, resources, asAttributeSet, theme, builder, state);
                xmlResourceParser.next();
            }
            return new VectorCache.Entry(builder.build(), i);
        } catch (Throwable thrown) {
            // Any failure, including checked parser exceptions, is rethrown as it is rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
