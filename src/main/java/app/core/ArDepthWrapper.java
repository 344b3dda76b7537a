/*
 * Keeps the latest 16-bit depth image from an ARCore Frame both as a CPU-side copy and as a GL
 * texture, and offers it for drawing and for point queries. Each enabled update recomputes the
 * NDC-to-UV transform, acquires the depth image, copies its first plane into a reused buffer,
 * wraps it in a DepthData and uploads it to the texture this object owns. createTexture generates
 * that texture and uploads any data already held, and release deletes it. applyTransform and
 * consumeDepth read the shared depthData and transform, and every GLES call here needs a current
 * GL context on the calling thread.
 */
package app.core;

import android.content.Context;
import android.media.Image;
import android.opengl.GLES20;

import com.google.ar.core.Coordinates2d;
import com.google.ar.core.Frame;
import com.google.ar.core.exceptions.NotYetAvailableException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArDepthWrapper {
    public static final Companion COMPANION = new Companion(null);

    private static final String TAG = "ArDepthWrapper";

    /**
     * Latest image's data; null until the first image arrives, then replaced by a new object for
     * each image rather than changed in place.
     */
    public DepthData depthData;
    /**
     * Gates update and applyTransform only; consumeDepth and getDepthAt do not check it.
     */
    public boolean enabled;

    public final DepthHelper helper = new DepthHelper();

    /**
     * Buffer from the previous image, handed back to copyBuffer so that a next image of the same
     * size reuses it instead of allocating.
     */
    public ByteBuffer previousBuffer;

    /**
     * GL texture name; 0 before createTexture and again after release.
     */
    public int textureId;
    /**
     * All zeros at first; each enabled update replaces it with a new array from computeUvTransform
     * rather than writing into this one.
     */
    public float[] transform = new float[9];

    /**
     * Reuses dst only when its capacity equals src's; a null or differently sized dst leads to a
     * new buffer of src's size, heap-backed when src is direct and direct when src is heap-backed.
     */
    public final ByteBuffer obtainBuffer(ByteBuffer src, ByteBuffer dst) {
        int bytes = src.capacity();
        if (dst != null && dst.capacity() == bytes) {
            return dst;
        }
        if (src.isDirect()) {
            ByteBuffer buffer = ByteBuffer.allocate(bytes);
            Intrinsics.checkNotNullExpressionValue(buffer, "{\n                ByteBu\u2026e(capacity)\n            }");
            return buffer;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes);
        Intrinsics.checkNotNullExpressionValue(buffer, "{\n                ByteBu\u2026t(capacity)\n            }");
        return buffer;
    }

    /**
     * Copies src's remaining bytes through a read-only view, so src's own position is left
     * unchanged, then rewinds the target so readers start at byte 0.
     */
    public final ByteBuffer copyBuffer(ByteBuffer src, ByteBuffer dst) {
        ByteBuffer newDst = obtainBuffer(src, dst);
        newDst.put(src.asReadOnlyBuffer());
        newDst.rewind();
        return newDst;
    }

    /**
     * Only plane 0 is used, and an image with no planes leaves the stored data untouched. The copy
     * is needed because update closes the image right after this returns, and a closed image's
     * plane buffers can no longer be read.
     */
    public final void onImage(Image image) {
        Image.Plane[] planes = image.getPlanes();
        Intrinsics.checkNotNullExpressionValue(planes, "planes");
        if (!(planes.length == 0)) {
            ByteBuffer buffer = planes[0].getBuffer();
            Intrinsics.checkNotNullExpressionValue(buffer, "planes[0].buffer");
            ByteBuffer copiedBuffer = copyBuffer(buffer, this.previousBuffer);
            DepthData data = this.depthData;
            if (data != null) {
                ByteBuffer it = data.getImageData();
                if (it != null) {
                    ((Buffer) it).clear();
                }
            }
            DepthData newData = new DepthData(this.textureId, copiedBuffer, image.getWidth(), image.getHeight());
            this.depthData = newData;
            Intrinsics.checkNotNull(newData);
            uploadTexture(newData);
            // Stored last, so the next image with equal capacity copies into this same buffer.
            this.previousBuffer = copiedBuffer;
        }
    }

    /**
     * Needs the GL context that created the texture to be current on this thread.
     */
    public final void release() {
        this.helper.release();
        GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        this.textureId = 0;
    }

    public static final class DepthData {
        public final ByteBuffer imageData;
        public final int textureId;

        public final int width;

        public final int height;

        /**
         * The texture id is captured at construction, so data built before createTexture carries
         * 0.
         */
        public DepthData(int textureId, ByteBuffer imageData, int width, int height) {
            Intrinsics.checkNotNullParameter(imageData, "imageData");
            this.textureId = textureId;
            this.imageData = imageData;
            this.width = width;
            this.height = height;
        }

        public final int getHeight() {
            return this.height;
        }

        public final ByteBuffer getImageData() {
            return this.imageData;
        }

        public final int getTextureId() {
            return this.textureId;
        }

        public final int getWidth() {
            return this.width;
        }

        /**
         * Value equality over all four fields; imageData uses ByteBuffer.equals, which compares
         * the remaining bytes, so equals and hashCode results change whenever the buffer's
         * position or contents change.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DepthData)) {
                return false;
            }
            DepthData otherData = (DepthData) other;
            if (this.textureId != otherData.textureId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageData, otherData.imageData)) {
                return false;
            }
            if (this.width != otherData.width) {
                return false;
            }
            if (this.height != otherData.height) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((((this.textureId * 31) + this.imageData.hashCode()) * 31) + this.width) * 31) + this.height;
        }

        @Override
        public String toString() {
            return "DepthData(textureId=" + this.textureId + ", imageData=" + this.imageData + ", width=" + this.width + ", height=" + this.height + ")";
        }
    }

    /**
     * Maps a view pixel to normalized texture coordinates, scales them to the depth image size and
     * reads the 16-bit sample there, giving metres (a raw 1500 gives 1.5). Returns null when
     * either coordinate is negative, or on any exception, which is logged.
     */
    public final Float getDepthAt(int x, int y, Frame frame, Image depthImage) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        Intrinsics.checkNotNullParameter(depthImage, "depthImage");
        try {
            float[] pixelPosition = {x, y};
            float[] uv = new float[2];
            frame.transformCoordinates2d(Coordinates2d.VIEW, pixelPosition, Coordinates2d.TEXTURE_NORMALIZED, uv);
            float u = uv[0];
            float v = uv[1];
            if (u < 0.0f || v < 0.0f) {
                return null;
            }
            int px = (int) (depthImage.getWidth() * u);
            int py = (int) (depthImage.getHeight() * v);
            Image.Plane plane = depthImage.getPlanes()[0];
            // Example: px=10, py=5, rowStride=320 and pixelStride=2 give offset 5*320+10*2=1620.
            int offset = (py * plane.getRowStride()) + (px * plane.getPixelStride());
            // order() sets the byte order on the plane buffer itself and returns that same buffer,
            // so the read uses native order.
            ByteBuffer data = plane.getBuffer().order(ByteOrder.nativeOrder());
            // Depth samples are 16-bit millimetres.
            return Float.valueOf(((float) data.getShort(offset)) / 1000.0f);
        } catch (Exception e) {
            Logger.debug(TAG, "Depth exception = " + e);
            return null;
        }
    }

    /**
     * Initializes helper, then creates a texture with clamped edges and linear filtering and
     * leaves it bound. Any depth data already held is uploaded at once, so the new texture does
     * not start empty.
     */
    public final void createTexture(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.helper.initialize(context);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        this.textureId = textureId;
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        Tracer.INSTANCE.trace(TAG, "Texture loading");
        DepthData data = this.depthData;
        if (data != null) {
            uploadTexture(data);
        }
    }

    /**
     * Draws through helper with the current depth texture and transform; does nothing while
     * disabled or before any depth data exists.
     */
    public final void applyTransform() {
        if (this.enabled) {
            DepthData depth = this.depthData;
            if (depth != null) {
                this.helper.draw(depth.getTextureId(), this.transform, 1.0f);
                return;
            }
            return;
        }
    }

    /**
     * Hands the latest data and the current transform array to consumer synchronously; makes no
     * call while no data has arrived.
     */
    public final void consumeDepth(DepthConsumer consumer) {
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        DepthData data = this.depthData;
        if (data != null) {
            consumer.onDepthData(data, this.transform);
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Order matters here: transform and helper are refreshed before the image is read, and onImage
     * runs before close because it copies out of the image's buffer.
     */
    public final void update(Frame frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        if (this.enabled) {
            this.transform = computeUvTransform(frame);
            this.helper.update(frame);
            try {
                // NotYetAvailableException, which ARCore throws when this frame has no depth image
                // yet, is ignored silently; other exceptions are logged and the previous depthData
                // stays.
                Image depthImage = frame.acquireDepthImage16Bits();
                Intrinsics.checkNotNullExpressionValue(depthImage, "frame.acquireDepthImage16Bits()");
                onImage(depthImage);
                depthImage.close();
            } catch (NotYetAvailableException e) {
            } catch (Exception e) {
                Logger.error(TAG, "ArDepthWrapper exception: " + e.getMessage());
            }
        }
    }

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives the latest DepthData and transform from consumeDepth.
     */
    public interface DepthConsumer {
        void onDepthData(DepthData data, float[] transform);
    }

    // Builds a 3x3 matrix mapping normalized device coordinates to depth texture UVs.
    public final float[] computeUvTransform(Frame frame) {
        // Three NDC points, the origin (0,0), (1,0) and (0,1), are transformed in one call into UV
        // pairs in out.
        float[] in = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f};
        float[] out = new float[6];
        frame.transformCoordinates2d(Coordinates2d.OPENGL_NORMALIZED_DEVICE_COORDINATES, in, Coordinates2d.TEXTURE_NORMALIZED, out);
        float originU = out[0];
        float originV = out[1];
        float[] result = new float[9];
        // Columns hold the UV change per unit of NDC x, then per unit of NDC y, then the origin,
        // so u = r0*x + r3*y + r6 and v = r1*x + r4*y + r7. Example: out = 0.5,0.5, 1,0.5, 0.5,0
        // gives r = 0.5,0,0, 0,-0.5,0, 0.5,0.5,1, which maps NDC (1,1) to UV (1,0).
        result[0] = out[2] - originU;
        result[1] = out[3] - originV;
        result[2] = 0.0f;
        result[3] = out[4] - originU;
        result[4] = out[5] - originV;
        result[5] = 0.0f;
        result[6] = originU;
        result[7] = originV;
        result[8] = 1.0f;
        return result;
    }

    /**
     * Binds first because glTexImage2D writes into whichever texture is bound; it targets
     * this.textureId, not the id stored in depthData.
     */
    public final void uploadTexture(DepthData depthData) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        GLES20.glTexImage2D(3553, 0, 33323, depthData.getWidth(), depthData.getHeight(), 0, 33319, 5121, depthData.getImageData());
    }
}
