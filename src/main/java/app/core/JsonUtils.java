/*
 * Parses a 2-D point from a JsonReader in array or object form and multiplies both coordinates by
 * a scale, leaving the reader just past the point.
 */
package app.core;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Reads values shared by several JSON parsers.
 */
public final class JsonUtils
{
    private JsonUtils()
    {
    }

    /** A point written as [x, y] or {"x": x, "y": y}, scaled by scale. */
    public static PointF parsePoint(JsonReader reader, float scale) throws IOException
    {
        // A coordinate missing in the object form stays 0, e.g. {"x": 2} with scale 10 gives (20,
        // 0).
        float x = 0f;
        float y = 0f;
        // Any other token is read as an object; beginObject throws if it is not one.
        if (reader.peek() == JsonToken.BEGIN_ARRAY)
        {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Elements past the second are skipped, so [3, 4, 5] reads as (3, 4) before scaling.
            while (reader.hasNext())
            {
                reader.skipValue();
            }
            reader.endArray();
        }
        else
        {
            reader.beginObject();
            while (reader.hasNext())
            {
                String name = reader.nextName();
                if (name.equals("x"))
                {
                    x = (float) reader.nextDouble();
                }
                else if (name.equals("y"))
                {
                    y = (float) reader.nextDouble();
                }
                else
                {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
