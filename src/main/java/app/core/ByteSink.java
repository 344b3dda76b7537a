/*
 * Declares a sink that is also a NIO WritableByteChannel and exposes its okio Buffer; each write
 * method returns the sink itself so calls chain, while emit and flush are declared apart from the
 * writes.
 */
package app.core;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;

public interface ByteSink extends Sink, WritableByteChannel {
    Buffer getBuffer();

    @Override
    void flush();

    ByteSink writeBytes(byte[] bytes);

    ByteSink writeRange(byte[] bytes, int offset, int byteCount);

    ByteSink writeUtf8(String string);

    ByteSink writeUtf8Range(String string, int beginIndex, int endIndex);

    ByteSink emit();
    ByteSink writeByte(int value);
    ByteSink writeDecimalLong(long value);
    ByteSink writeLong(long value);
    ByteSink writeInt(int value);
    ByteSink writeShort(int value);
}
