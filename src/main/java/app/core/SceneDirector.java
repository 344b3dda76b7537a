/*
 * Shows frames from an external camera feed as a full-screen texture beneath a scene graph of
 * tappable nodes. Once startCamera runs, FrameReceiver feeds the frame callback, which copies each
 * frame into a reused buffer, wraps it as currentFrame and raises frameReady. resume then uploads
 * that frame to textureRenderer and clears the flag, and drawFrame draws it. Taps become rays
 * through projection, whose viewport onRenderSizeChanged keeps matched with the drawn size, and
 * are tested against the nodes under renderQueue, which the constructor adds to the scene root.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class SceneDirector extends SceneDirector2 {
    public static final Companion COMPANION = new Companion();
    
    @NotNull
    public final FrameTextureRenderer textureRenderer;
    
    /**
     * Throttle built at 30.0; shouldRender asks it whether a frame may be drawn.
     */
    @NotNull
    public final FrameThrottle smoother;
    
    /**
     * Starts false; getReadyState hands it out as read-only LiveData.
     */
    @NotNull
    public final MutableLiveData<Boolean> enabledState;
    
    public final FrameReceiver frameReceiver;
    
    @NotNull
    public final FpsCounter fpsCounter;
    
    @NotNull
    public final Function3<Integer, Integer, byte[], Unit> frameCallback;
    
    /**
     * Cleared by updateVisibility(false); while false, resume skips uploads and frameReady stays
     * raised, so the last frame is uploaded once visible again.
     */
    public boolean active;
    
    @NotNull
    public FrameTexture currentFrame;
    
    @NotNull
    public final SceneNode renderQueue = new SceneNode();
    
    public boolean resumed;
    
    /**
     * Reused for every frame of the same size; currentFrame wraps it without copying, so a new
     * frame overwrites the bytes the texture still points to.
     */
    public byte[] frameBuffer;
    
    public int bufferWidth;
    
    public int bufferHeight;
    
    /**
     * Set by the frame callback and cleared by resume after the upload, so each arrived frame is
     * uploaded at most once.
     */
    public boolean frameReady;
    
    @NotNull
    public final Renderer projection = new Renderer();
    
    public SceneDirector(@NotNull Context context, @NotNull BitmapResourcesCache bitmapResourcesCache,
                         @Nullable PostProcessor postProcessor) {
        super(context, bitmapResourcesCache, null, postProcessor);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmapResourcesCache, "bitmapResourcesCache");
        textureRenderer = new FrameTextureRenderer(context);
        smoother = new FrameThrottle(30.0F);
        enabledState = new MutableLiveData<Boolean>(Boolean.FALSE);
        frameReceiver = new FrameReceiver();
        fpsCounter = new FpsCounter();
        final class FrameHandler extends Lambda implements Function3 {
            public FrameHandler() {
                super(3);
            }
            
            // Copies the incoming RGB565 frame and queues it for upload on the next render pass.
            public final void onFrame(int width, int height, byte[] frameData) {
                Intrinsics.checkNotNullParameter(frameData, "frameData");
                fpsCounter.onFrame();
                allocateFrameBuffer(width, height);
                byte[] frameBuf = frameBuffer;
                Intrinsics.checkNotNull(frameBuf);
                // frameData must be at most width*height*2 bytes long, or copyInto throws
                // IndexOutOfBoundsException.
                ArraysKt.copyInto(frameData, frameBuf, 0, 0, frameData.length);
                byte[] frameBuf2 = frameBuffer;
                Intrinsics.checkNotNull(frameBuf2);
                ByteBuffer buffer = ByteBuffer.wrap(frameBuf2);
                SceneDirector director = SceneDirector.this;
                Intrinsics.checkNotNull(buffer);
                // 6407 and 33635 are GL_RGB and GL_UNSIGNED_SHORT_5_6_5, matching the two bytes
                // per pixel the buffer holds.
                director.currentFrame = new FrameTexture(6407,
                        width, height, 6407, 33635, buffer);
                frameReady = true;
            }
            
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                // Unboxes the generic Function3 arguments so FrameReceiver can reach the typed
                // handler.
                onFrame(((Number) o1).intValue(), ((Number) o2).intValue(), (byte[]) o3);
                return Unit.INSTANCE;
            }
        }
        frameCallback = new FrameHandler();
        active = true;
        currentFrame = FrameTexture.Companion.empty();
        renderQueue.setHitTester(new HitTester(new HitTestOptions(null, 1, null)));
        // The markers hang in the scene graph, so they are prepared and drawn with it.
        getSceneRoot().addChild(renderQueue);
    }
    
    public final void startCamera(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Recorded so reconnectCamera restarts the receiver only after the camera has been started
        // once; stopCamera does not clear it.
        resumed = true;
        frameReceiver.start(context, frameCallback);
    }
    
    // Two bytes per pixel; reallocated only when the frame size changes.
    public final void allocateFrameBuffer(int width, int height) {
        if (bufferWidth == width && bufferHeight == height) {
            return;
        }
        // For 640x480 this is 640*480*2 = 614,400 bytes.
        frameBuffer = new byte[width * height * 2];
        bufferWidth = width;
        bufferHeight = height;
        Logger.info("SceneDirector", "Glasses camera frames of " + width + "x" + height + " arrive");
    }
    
    @Override
    public void release() {
        super.release();
        textureRenderer.release();
    }
    
    @Override
    public void initialize(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.initialize(context);
        textureRenderer.initialize();
    }
    
    @Override
    public void resume() {
        super.resume();
        // The upload happens here rather than in the frame callback, and only when a new frame has
        // arrived since the last upload.
        if (!active || !frameReady)
            return;
        textureRenderer.update(currentFrame);
        frameReady = false;
    }
    
    @Override
    public void onRenderSizeChanged(int width, int height) {
        // Viewport, texture quad and projection all get the same size, so a tap's ray matches what
        // is drawn.
        super.onRenderSizeChanged(width, height);
        GLES20.glViewport(0, 0, width, height);
        textureRenderer.resize(width, height);
        projection.setViewportSize(width, height);
    }
    
    @Override
    public void drawFrame() {
        super.drawFrame();
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Depth testing is off while the camera image is drawn, so the full-screen quad is not
        // depth-tested, and back on for whatever draws after it.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        textureRenderer.draw();
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    }
    
    @Override
    @Nullable
    public SceneNode findNodeAt(float x, float y) {
        // Only nodes under renderQueue are hit-tested; null comes back when it has no hit tester
        // or the ray hits nothing.
        Ray ray = projection.castRay(x, y);
        HitTester hitTester = renderQueue.getHitTester();
        if (hitTester != null) {
            HitResult hit = hitTester.hitTest(ray);
            if (hit != null) {
                return hit.getNode();
            }
        }
        return null;
    }
    
    @Override
    public void reconnectCamera(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!resumed)
            return;
        frameReceiver.start(context, frameCallback);
    }
    
    @Override
    public void reset() {
    
    }
    
    @Override
    public void stopCamera() {
        frameReceiver.stop();
    }
    
    @Override
    public void onViewSizeChanged(int width, int height) {
        super.onViewSizeChanged(width, height);
    }
    
    @Override
    @NotNull
    public LiveData<Boolean> getReadyState() {
        return enabledState;
    }
    
    /**
     * The camera handler is ignored; frames come from frameReceiver instead.
     */
    @Override
    public void attachCamera(@NotNull CameraController cameraHandler) {
        Intrinsics.checkNotNullParameter(cameraHandler, "cameraHandler");
    }
    
    @Override
    public boolean shouldRender() {
        return smoother.isReady();
    }
    
    /**
     * Returns true whatever the visibility.
     */
    @Override
    public boolean updateVisibility(boolean visible) {
        active = visible;
        return true;
    }
    
    @Override
    @NotNull
    public SceneNode getRootNode() {
        return renderQueue;
    }
    
    public final void setZoom(float zoom) {
        textureRenderer.setZoom(zoom);
    }
    
    @Override
    @NotNull
    public String getStatsSummary() {
        String s;
        Object[] objectArr = {Float.valueOf(fpsCounter.getFps())};
        // Shows the fps with one decimal, so 29.96 becomes 30.0, using the default locale's
        // decimal mark.
        s = String.format("Epson Camera FPS: %.1f", Arrays.copyOf(objectArr, 1));
        Intrinsics.checkNotNullExpressionValue(s, "format(this, *args)");
        return s;
    }
    
    @Override
    @NotNull
    public ArCamera getScene() {
        return projection;
    }
    
    public static final class Companion {
        public Companion() {
        }
    }
    
}
