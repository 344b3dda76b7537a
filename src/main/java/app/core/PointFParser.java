package app.core;

import android.graphics.PointF;

import java.io.EOFException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override public PointF parse(JsonReader reader, float scale) throws EOFException, JsonFormatException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) return JsonUtils.parsePoint(reader, scale);
        if (token == JsonReader.Token.BEGIN_OBJECT) return JsonUtils.parsePoint(reader, scale);

        if (token == JsonReader.Token.NUMBER) {
            PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            while (reader.hasNext()) reader.skipValue();

            return point;
        }

        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }
}
