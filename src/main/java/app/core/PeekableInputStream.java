/*
 * Lets a source be read once and then read again from memory. While a RecordingStream is present,
 * reads go to the source and every byte returned is also copied into a buffer. close drains the
 * rest of the source into that buffer, drops the recorder and switches to array mode, where reads,
 * seek and snapshot index the byte array through a mutable ReadState. The position comes from the
 * recorder's buffer size in the first mode and from ReadState in the second.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PeekableInputStream extends SeekableStream {
    /**
     * Stays null until close drains the source, unless the array constructor supplied it; once set
     * it is never replaced.
     */
    public byte[] bytes;
    /**
     * Used only in array mode: recording reads never advance it.
     */
    public ReadState readState;
    public RecordingStream recorder;

    public PeekableInputStream(byte[] bytes, ReadState readState) {
        this.bytes = bytes;
        this.readState = readState;
    }

    public PeekableInputStream(InputStream inputStream) {
        // Mask 1 makes the ReadState start at 0. A null InputStream leaves both recorder and bytes
        // null, so every read then throws IllegalArgumentException.
        this(inputStream, null, new ReadState(0, 1, null));
    }

    public PeekableInputStream(InputStream inputStream, byte[] bytes, ReadState readState) {
        this.bytes = bytes;
        this.readState = readState;
        this.recorder = inputStream != null ? new RecordingStream(inputStream) : null;
    }

    @Override
    public int getPosition() {
        RecordingStream recordingStream = this.recorder;
        // In recording mode the buffer size equals the bytes returned so far: 12 after reading a
        // 12-byte header.
        return recordingStream != null ? recordingStream.size() : readState.getPosition2();
    }

    @Override
    public void seek(int position) {
        // close runs first so the position applies to the full in-memory copy; seek(0) after
        // reading a header rewinds to the first byte. A position past the end is accepted, and
        // reads there return -1.
        close();
        readState.setPosition(position);
    }

    @Override
    public synchronized void close() {
        // Already in array mode, so a repeated close does nothing.
        if (this.bytes != null) {
            return;
        }
        RecordingStream recorder = this.recorder;
        if (recorder == null) {
            return;
        }
        // Drains the unread remainder into the buffer, so toByteArray holds the whole source.
        // ReadState is left as it was (0 after the one-argument constructor), so the next read
        // after close starts from byte 0 again.
        recorder.copy();
        byte[] byteArray = recorder.toByteArray();
        // This also closes the source InputStream.
        recorder.close();
        this.recorder = null;
        this.bytes = byteArray;
    }
    
    @Override
    public SeekableStream snapshot() {
        // Forces array mode so the copy can index the in-memory bytes.
        close();
        byte[] data = this.bytes;
        if (data != null) {
            // Mask 1 makes copyDefault keep the current position: at position 10 the snapshot
            // starts at 10 with its own ReadState, so reading one does not move the other. Both
            // share the same array reference.
            return new PeekableInputStream(data, ReadState.copyDefault(this.readState, 0, 1, null));
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public final int remainingBytes() {
        byte[] data = this.bytes;
        if (data != null) {
            // Negative after a seek past the end.
            return data.length - this.readState.getPosition2();
        }
        return 0;
    }

    @Override
    public int read() throws IOException {
        RecordingStream recorder = this.recorder;
        if (recorder != null) {
            // At the end of the source this returns -1 and nothing is recorded.
            return recorder.readByte();
        }
        byte[] data = this.bytes;
        if (data != null) {
            if (this.readState.getPosition2() >= data.length) {
                return -1;
            }
            // Masking with 0xFF maps the signed byte into 0..255, so -1 only ever means end of
            // data: byte 0xFE reads as 254, not -2.
            int value = data[this.readState.getPosition2()] & 0xFF;
            readState.setPosition(readState.getPosition2() + 1);
            return value;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public int read(byte[] byteArray) throws IOException {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        RecordingStream recorder = this.recorder;
        if (recorder != null) {
            return recorder.readInto(byteArray);
        }

        int min = Math.min(byteArray.length, remainingBytes());

        byte[] data = this.bytes;
        if (data != null) {
            // An empty array returns 0 instead of -1, as InputStream.read does for a zero-length
            // request.
            if (min <= 0 && byteArray.length > 0) {
                return -1;
            }
            // Copies data[pos, pos+min) to the start of byteArray. With 100 bytes, position 96 and
            // an 8-byte array, 4 bytes are copied and 4 is returned.
            ArraysKt.copyInto(data, byteArray, 0, this.readState.getPosition2(), this.readState.getPosition2() + min);
            readState.setPosition(readState.getPosition2() + min);
            return min;
        }

        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public int read(byte[] byteArray, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(byteArray, "byteArray");
        RecordingStream recorder = this.recorder;
        if (recorder != null) {
            return recorder.readIntoRange(byteArray, offset, length);
        }

        // The copy is capped by length, not by byteArray.length; offset applies only on the
        // destination side.
        int min = Math.min(length, remainingBytes());

        byte[] data = this.bytes;
        if (data != null) {
            if (min <= 0 && length > 0) {
                return -1;
            }
            ArraysKt.copyInto(data, byteArray, offset, this.readState.getPosition2(), this.readState.getPosition2() + min);
            readState.setPosition(readState.getPosition2() + min);
            return min;
        }

        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public static final class RecordingStream implements AutoCloseable {
        public final BufferedInputStream stream;
        public ByteArrayOutputStream buffer;
        public int count;

        public RecordingStream(InputStream inputStream) {
            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            // An existing BufferedInputStream is reused instead of being wrapped twice; otherwise
            // a buffer of 8192 bytes is added.
            this.stream = (inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192));
            this.buffer = new ByteArrayOutputStream();
        }

        public final long copy() {
            // Copies everything left in the source into the buffer in 8192-byte chunks and returns
            // the number of bytes moved.
            return ByteStreamsKt.copyTo(this.stream, this.buffer, 8192);
        }

        public final int readByte() throws IOException {
            int read = this.stream.read();
            // Only non-negative results are stored, so the -1 end marker never enters the buffer.
            if (read >= 0) {
                this.buffer.write(read);
                this.count++;
            }
            return read;
        }

        public final int readInto(byte[] byteArray) throws IOException {
            Intrinsics.checkNotNullParameter(byteArray, "byteArray");
            int read = this.stream.read(byteArray);
            // read may return 0 or -1; only a positive count is appended to the buffer.
            if (read > 0) {
                this.buffer.write(byteArray, 0, read);
            }
            this.count += read;
            return read;
        }

        public final int readIntoRange(byte[] byteArray, int offset, int length) throws IOException {
            Intrinsics.checkNotNullParameter(byteArray, "byteArray");
            int read = this.stream.read(byteArray, offset, length);
            if (read > 0) {
                this.buffer.write(byteArray, offset, read);
            }
            this.count += read;
            return read;
        }

        public final int size() {
            return this.buffer.size();
        }

        public final byte[] toByteArray() {
            byte[] byteArray = this.buffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "outputStream.toByteArray()");
            return byteArray;
        }

        @Override
        public void close() {
            try {
                this.stream.close();
                this.buffer.close();
            } catch (Throwable throwable) {
                // Lets an IOException from closing the source reach the caller unchanged, although
                // close declares no checked exception.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Mutable read cursor for array mode; equality and hashing depend on position alone.
     */
    public static final class ReadState {
        public int position;

        public ReadState(int position) {
            this.position = position;
        }

        public ReadState() {
            this(0, 1, null);
        }

        public ReadState(int position, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 of mask selects the default: (5, 1) gives position 0 and (5, 0) gives 5.
            this((mask & 1) != 0 ? 0 : position);
        }

        public final int getPosition2() {
            return this.position;
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        public final ReadState copyAt(int position) {
            return new ReadState(position);
        }

        public static ReadState copyDefault(ReadState readState, int position, int mask, Object obj) {
            // Opposite sense to the constructor: bit 0 set keeps the source position and a clear
            // bit takes the argument, always in a new ReadState.
            return readState.copyAt((mask & 1) != 0 ? readState.position : position);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ReadState)) return false;
            ReadState readState = (ReadState) other;
            return position == readState.position;
        }

        @Override
        public int hashCode() {
            return position;
        }

        @Override
        public String toString() {
            return "State(position=" + position + ')';
        }
    }
}
