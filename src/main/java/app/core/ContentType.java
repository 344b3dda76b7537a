package app.core;

/**
 * The kind of source a DataChunk's bytes come from.
 */
public interface ContentType
{
}
