/*
 * Immutable record of a byte slice (bytes from offset for length), tagged with a timestamp and a
 * ContentType source. The array is stored and returned exactly as passed, with no copy and no
 * bounds check, so later writes to it show through every holder.
 */
package app.core;

public final class DataChunk {
    public final byte[] bytes;
    public final int length;
    public final int offset;
    public final ContentType source;
    public final long timestamp;

    public DataChunk(byte[] bytes, long timestamp, ContentType source, int offset, int length) {
        this.bytes = bytes;
        this.timestamp = timestamp;
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ContentType getSource() {
        return this.source;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getLength() {
        return this.length;
    }
}
