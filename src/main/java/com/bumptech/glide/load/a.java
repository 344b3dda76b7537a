/*
 * Runs a list of ImageHeaderParser instances in order against one image source, which is an
 * InputStream, a ByteBuffer or a ParcelFileDescriptorRewinder. It returns the first orientation
 * other than -1 or the first type other than UNKNOWN. Each public entry point wraps the source in
 * a callback of type g or h that applies one parser and then restores the source to its start, and
 * d or h loops over the list calling that callback. All parsers share the one source, so the
 * restore step after each parser is what lets the next parser read the same bytes.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a
{
    /**
     * Callback that applies one parser and yields an orientation, where -1 means the parser gave
     * no answer; d stops at the first other value.
     */
    public interface g {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Callback that applies one parser and yields an image type, where UNKNOWN means no answer; h
     * stops at the first other value.
     */
    public interface h {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    public static int b(List<ImageHeaderParser> list, final InputStream is, final ArrayPool byteArrayPool) throws IOException {
        // A null stream gives -1 without running any parser.
        if (is == null) {
            return -1;
        }
        InputStream is2 = is;
        // Parsers need mark/reset, so a stream without mark support is wrapped in a
        // RecyclableBufferedInputStream backed by byteArrayPool.
        if (!is.markSupported()) {
            is2 = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Marked so that every parser can start again from the beginning of the stream.
        is2.mark(5242880);
        final InputStream markedStream = is2;
        return d(list, new g() {
            @Override
            public int a(final ImageHeaderParser reader) throws IOException {
                try {
                    return reader.getOrientation(markedStream, byteArrayPool);
                }
                finally {
                    // The reset is in finally so the next parser starts at the mark even if this
                    // one threw or read past the header.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Parsers are tried in list order, so order is priority: with results -1 and then 6, the
     * answer is 6 and any later parser is never called. An empty list returns -1.
     */
    public static int d(List<ImageHeaderParser> list, g intParserCallback) throws IOException {
        for (int i = 0, size = list.size(); i < size; ++i) {
            final int parseOrientation = intParserCallback.a(list.get(i));
            if (parseOrientation != -1) {
                return parseOrientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType f(final List<ImageHeaderParser> list, final InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream is2 = is;
        if (!is.markSupported()) {
            is2 = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Marked so that every parser can start again from the beginning of the stream.
        is2.mark(5242880);
        final InputStream markedStream = is2;
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(final ImageHeaderParser parser) throws IOException {
                try {
                    // getType on a stream takes no ArrayPool, so here the pool is used only by the
                    // wrapping buffer.
                    return parser.getType(markedStream);
                }
                finally {
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType g(final List<ImageHeaderParser> list, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(final ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(byteBuffer);
                }
                finally {
                    // Rewinding after each parser puts the buffer position back at its start for
                    // the next parser and for the caller.
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType h(List<ImageHeaderParser> list, h imageTypeParserCallback) throws IOException {
        for (int i = 0, size = list.size(); i < size; ++i) {
            final ImageHeaderParser.ImageType parseImageType = imageTypeParserCallback.a(list.get(i));
            if (parseImageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return parseImageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Each parser gets its own buffered stream, opened on the descriptor just rewound, instead of
     * sharing one marked stream as in b.
     */
    public static int a(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return d(list, new g() {
            @Override
            public int a(final ImageHeaderParser reader) throws IOException {
                RecyclableBufferedInputStream stream = null;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    final int orientation = reader.getOrientation(stream, byteArrayPool);
                    return orientation;
                }
                finally {
                    if (stream != null) {
                        // release returns the stream's pooled buffer to byteArrayPool.
                        stream.release();
                    }
                    // Rewinds again so the descriptor is back at its start for the next parser and
                    // for the caller.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static int c(final List<ImageHeaderParser> list, final ByteBuffer byteBuffer, final ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            // A null buffer gives -1 without running any parser.
            return -1;
        }
        return d(list, new g() {
            @Override
            public int a(final ImageHeaderParser reader) throws IOException {
                try {
                    return reader.getOrientation(byteBuffer, byteArrayPool);
                }
                finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Type counterpart of a, which opens a fresh stream per parser in the same way.
     */
    public static ImageHeaderParser.ImageType e(final List<ImageHeaderParser> list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return h(list, new h() {
            @Override
            public ImageHeaderParser.ImageType a(final ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream stream = null;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    final ImageHeaderParser.ImageType type = parser.getType(stream);
                    return type;
                }
                finally {
                    if (stream != null) {
                        stream.release();
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }
}
