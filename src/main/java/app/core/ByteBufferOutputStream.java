/*
 * Writes bytes into a ByteBuffer supplied by the caller, advancing its position. The buffer is
 * never grown or flipped, so once position reaches limit every write fails with EOFException.
 */
package app.core;

import java.io.EOFException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * An OutputStream backed by a ByteBuffer.
 */
public final class ByteBufferOutputStream extends OutputStream
{
    public final ByteBuffer buffer;

    public ByteBufferOutputStream(ByteBuffer buffer)
    {
        this.buffer = buffer;
    }

    @Override
    public void write(int value) throws EOFException {
        // The check comes before put, so a full buffer raises EOFException instead of
        // BufferOverflowException.
        if (!buffer.hasRemaining()) {
            throw new EOFException("Output ByteBuffer has no bytes remaining.");
        }
        buffer.put((byte)value);
    }

    @Override
    public void write(byte[] b, int off, int len) throws EOFException {
        Objects.requireNonNull(b);
        // The (off + len) < 0 test catches int overflow: off 10 with len Integer.MAX_VALUE wraps
        // to a negative sum.
        if (off < 0 || off > b.length || len < 0 ||
            (off + len) > b.length || (off + len) < 0) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        } else if (buffer.remaining() < len) {
            throw new EOFException("Output ByteBuffer has insufficient bytes remaining.");
        }
        buffer.put(b, off, len);
    }
}
