package app.core;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one value of type V from JSON, scaling lengths by scale.
 */
public interface ValueParser<V>
{
    V parse(JsonReader reader, float scale) throws IOException;
}
