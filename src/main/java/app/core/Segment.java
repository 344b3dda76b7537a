package app.core;

import javax.annotation.Nullable;

/**
 * A segment of a buffer.
 *
 * <p>Each segment is a circularly-linked list node referencing the following and preceding
 * segments.
 *
 * <p>The underlying byte array of a segment may be shared. When a segment's byte array is shared
 * its byte data may not be changed, except that the owner segment is allowed to append to it,
 * writing data at `limit` and beyond.
 */
public final class Segment {
  /** The size of all segments in bytes. */
  static final int SIZE = 8192;

  /** Segments will be shared when doing so avoids {@code arraycopy()} of this many bytes. */
  static final int SHARE_MINIMUM = 1024;

  public final byte[] data;

  /** The next byte of application data byte to read in this segment. */
  public int pos;

  /** The first byte of available data ready to be written to. */
  public int limit;

  /** True if other segments use the same byte array. */
  public boolean shared;

  /** True if this segment owns the byte array and can append to it, extending `limit`. */
  public boolean owner;

  /** Next segment in a circularly-linked list. */
  public Segment next;

  /** Previous segment in a circularly-linked list. */
  public Segment prev;

  public Segment() {
    this.data = new byte[SIZE];
    this.owner = true;
    this.shared = false;
  }

  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /**
   * Returns a new segment that shares the underlying byte array with this. Adjusting pos and limit
   * are safe but writes are forbidden. This also marks the current segment as shared.
   */
  public final Segment share() {
    shared = true;
    return new Segment(data, pos, limit, true, false);
  }

  /**
   * Moves {@code byteCount} bytes from this segment to {@code sink}. Sink segment must be owner
   * and must have enough space for the byte count. This segment does not need to be owner
   * nor does it need to have that much data.
   */
  public final void writeTo(Segment sink, int byteCount) {
    if (!sink.owner) throw new IllegalArgumentException();
    // Example: with sink pos 1000, limit 8000 and byteCount 500, 8500 exceeds 8192. The 7000
    // readable bytes move to 0, and the write then ends at 7500.
    if (sink.limit + byteCount > SIZE) {
      // We can't fit byteCount bytes at the sink's current position. Shift sink first.
      if (sink.shared) throw new IllegalArgumentException();
      if (sink.limit + byteCount - sink.pos > SIZE) throw new IllegalArgumentException();
      System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
    sink.limit += byteCount;
    this.pos += byteCount;
  }

  /** Moves the specified {@code byteCount} bytes off the segment and into a separate instance. */
  public final Segment split(int byteCount) {
    // byteCount must lie between 1 and the number of readable bytes.
    if (byteCount <= 0 || byteCount > limit - pos) throw new IllegalArgumentException();

    final Segment prefix;

    if (byteCount >= SHARE_MINIMUM) {
      // Share only if the byteCount is large enough to be worth it.
      prefix = share();
    } else {
      // Below SHARE_MINIMUM, the bytes are copied into a pooled segment instead.
      prefix = SegmentPool.take();
      System.arraycopy(data, pos, prefix.data, 0, byteCount);
    }

    prefix.limit = prefix.pos + byteCount;
    pos += byteCount;
    // The prefix goes before this segment, so its bytes are read first and order is kept.
    prev.push(prefix);
    return prefix;
  }

  /** Inserts {@code segment} after this segment in the circular list and returns it. */
  public final Segment push(Segment segment) {
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }

  /**
   * Removes this segment from the circular list and returns its successor, or null if the list is
   * now empty.
   */
  @Nullable
  public final Segment pop() {
    // null when this segment was the only node in the list.
    Segment result = next != this ? next : null;
    prev.next = next;
    next.prev = prev;
    next = null;
    prev = null;
    return result;
  }

  /**
   * Moves this segment's data into its predecessor when the predecessor owns its array and has
   * room, then removes and recycles this segment.
   */
  public final void compact() {
    if (prev == this) throw new IllegalStateException();
    if (!prev.owner) return;

    int byteCount = limit - pos;
    int availableByteCount =
        SIZE - prev.limit + (prev.shared ? 0 : prev.pos); // Capacity of a segment if defragmented.
    // Example: prev with pos 100 and limit 8000, not shared, has 8192 - 8000 + 100 = 292 bytes
    // free.
    if (byteCount > availableByteCount) return;

    writeTo(prev, byteCount);
    pop();
    SegmentPool.recycle(this);
  }
}
