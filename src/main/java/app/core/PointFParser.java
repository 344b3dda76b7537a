/*
 * Reads a PointF from JSON, multiplying each coordinate by the given scale.
 */
package app.core;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override public PointF parse(JsonReader reader, float scale) throws IOException {
        JsonToken token = reader.peek();
        // Both arrays and objects go to the same JsonUtils helper.
        if (token == JsonToken.BEGIN_ARRAY) return JsonUtils.parsePoint(reader, scale);
        if (token == JsonToken.BEGIN_OBJECT) return JsonUtils.parsePoint(reader, scale);

        if (token == JsonToken.NUMBER) {
            // A bare number is read as x and then as y, so with scale 2 the numbers 3 and 4 give
            // (6, 8); any further values in the enclosing container are skipped.
            PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) reader.skipValue();

            return point;
        }

        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
