package app.core;

/** A small process-wide pool of unused Segments, so byte arrays are reused instead of reallocated. */
final class SegmentPool
{
    /** The most bytes the pool keeps: 8 segments. */
    static final long MAX_SIZE = 64 * 1024;

    static Segment next;

    static long byteCount;

    static Segment take()
    {
        synchronized (SegmentPool.class)
        {
            if (next != null)
            {
                Segment result = next;
                next = result.next;
                result.next = null;
                byteCount -= Segment.SIZE;
                return result;
            }
        }
        return new Segment();
    }

    static void recycle(Segment segment)
    {
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        // A shared array may still be read through another segment.
        if (segment.shared) return;
        synchronized (SegmentPool.class)
        {
            if (byteCount + Segment.SIZE > MAX_SIZE) return;
            byteCount += Segment.SIZE;
            segment.next = next;
            segment.pos = segment.limit = 0;
            next = segment;
        }
    }
}
