/*
 * Shows the CameraX preview as a textured full-screen quad drawn with OpenGL. initialize creates a
 * SurfaceTexture over the renderer's texture and a Surface on top of it. onSurfaceRequested hands
 * that Surface to CameraX. Each arriving frame only raises frameAvailable, which resume consumes
 * by latching the frame, and then drawFrame draws the quad. Orientation, viewport and
 * camera-resolution changes all go through updateTransform, which recomputes the quad's texture
 * coordinates. acquireCameraFrame renders the same quad into an offscreen framebuffer and reads
 * the pixels back.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import androidx.camera.core.CameraInfo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public final class SceneCameraSurface implements SceneRenderer, androidx.camera.core.Preview.SurfaceProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Set by reconnectCamera and cleared by stopCamera; while it is false, acquireCameraFrame
     * returns an empty frame.
     */
    public boolean started;
    /**
     * Created in initialize; until then no window rotation is known, so updateTransform does
     * nothing.
     */
    public OrientationTracker frameSource;
    /**
     * Supplies the camera info, the executor for provideSurface, and the surface-provider
     * registration.
     */
    public CameraController cameraHandler;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    /**
     * Written by the frame-available callback and cleared in resume or stopCamera; volatile so
     * that the write is visible to the thread calling resume.
     */
    public volatile boolean frameAvailable;
    /**
     * Null until initialize. While it is null, updateTransform does nothing and computeCameraSize
     * returns 0x0.
     */
    public CameraOrientation projectionHelper;
    public final Renderer stillSceneCamera;
    /**
     * The four clip-space corners, counterclockwise from bottom-left, paired with the texture
     * coordinates computed in updateTransform.
     */
    public final float[] quadVertices;
    public final QuadRenderer renderer;
    public final SceneNode sceneGraph;
    /**
     * Built from maxFps; shouldRender defers to it alone.
     */
    public final FrameThrottle lensTracker;
    public final HitTestLayer sceneLayer;
    /**
     * The last size given to onRenderSizeChanged; it stays 0x0 until then.
     */
    public Size viewportSize;
    /**
     * Taken from the latest surface request; 0x0 means CameraX has not requested a surface yet.
     */
    public Size cameraResolution;

    public SceneCameraSurface(Context context, float maxFps, ResourceManager resourceManager, Renderer stillSceneCamera) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(stillSceneCamera, "stillSceneCamera");
        this.stillSceneCamera = stillSceneCamera;
        quadVertices = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, 1.0f, 1.0f, -1.0f, 1.0f};
        // Samples an external OES texture, the texture type a SurfaceTexture fills with camera
        // frames.
        renderer = new QuadRenderer(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, "shaders/quad.vert", "shaders/quad.frag", context);
        sceneGraph = new SceneNode();
        lensTracker = new FrameThrottle(maxFps);
        sceneLayer = new HitTestLayer(resourceManager);
        viewportSize = new Size(0, 0);
        cameraResolution = new Size(0, 0);
        // findNodeAt finds the layer through the graph, so the layer has to be attached here.
        sceneGraph.addChild(sceneLayer);
    }

    // Applies the defaults selected by the bit mask: bit 4 for the resource manager, bit 8 for the still scene camera.
    public SceneCameraSurface(Context context, float maxFps, ResourceManager resourceManager, Renderer stillSceneCamera, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 12 replaces both arguments and mask 4 replaces only the resource
        // manager; other bits have no effect here.
        this(context, maxFps, (defaultsMask & 4) != 0 ? new ResourceManager(null, 1, null) : resourceManager, (defaultsMask & 8) != 0 ? new Renderer() : stillSceneCamera);
    }

    /**
     * On result code 0, releases the Surface and SurfaceTexture that were provided. Any other code
     * is only logged, and both objects stay alive.
     */
    public static final void onSurfaceResult(Surface surface, SurfaceTexture surfaceTexture, androidx.camera.core.SurfaceRequest.Result result) {
        if (result.getResultCode() == 0) {
            surface.release();
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
        } else {
            Logger.error("SceneDirectorCameraX", "Error CameraX provideSurface() returned " + result.getResultCode());
        }
    }

    @Override
    public boolean shouldRender() {
        // Rendering is gated only by the frame throttle, not by whether a new camera frame has
        // arrived.
        return lensTracker.isReady();
    }

    @Override
    public void release() {
        renderer.release();
        // The Surface is only dropped here; its release happens in onSurfaceResult.
        surface = null;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            // Detaching the listener stops markFrameAvailable from firing after release.
            surfaceTexture.setOnFrameAvailableListener(null);
        }
        this.surfaceTexture = null;
        OrientationTracker orientationTracker = this.frameSource;
        if (orientationTracker != null) {
            // Clearing the listener stops orientation callbacks from calling updateTransform after
            // release.
            orientationTracker.setOnChangeListener(null);
        }
    }

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The renderer is initialised before its texture id is read below.
        renderer.init();
        projectionHelper = new CameraOrientation(context);
        // Adapts the orientation callback to a Kotlin Function0. On each change it recomputes the
        // quad coordinates for the current viewport size.
        final class OrientationChangeListener extends Lambda implements Function0 {
            public final void onOrientationChanged() {
                Logger.debug("SceneDirectorCameraX", "orientation changed");
                SceneCameraSurface cameraSurface = SceneCameraSurface.this;
                SceneCameraSurface.refreshTransform(cameraSurface, SceneCameraSurface.viewportSizeOf(cameraSurface));
            }

            public OrientationChangeListener() {
                super(0);
            }

            @Override
            public Object invoke() {
                onOrientationChanged();
                return Unit.INSTANCE;
            }
        }
        OrientationTracker orientationTracker = new OrientationTracker(context);
        frameSource = orientationTracker;
        frameSource.setOnChangeListener(new OrientationChangeListener());
        int textureId = renderer.getTextureId();
        // Binds the SurfaceTexture to the renderer's texture, so frames written to the Surface
        // become that texture's content.
        this.surfaceTexture = new SurfaceTexture(textureId);
        surface = new Surface(this.surfaceTexture);
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            SceneCameraSurface cameraSurface = this;
            // The listener only raises a flag. updateTexImage is deferred to resume.
            surfaceTexture.setOnFrameAvailableListener(texture -> markFrameAvailable(cameraSurface, texture));
        }
        // The surface provider is registered only if setCameraHandler was called before initialize.
        CameraController cameraHandler = this.cameraHandler;
        if (cameraHandler != null) {
            cameraHandler.setSurfaceProvider(this);
        }
    }

    @Override
    public void resume() {
        // Latches at most once per call, however many frames arrived; updateTexImage takes the
        // newest frame.
        if (frameAvailable) {
            frameAvailable = false;
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.updateTexImage();
            }
        }
    }

    public final void setCameraHandler(CameraController cameraHandler) {
        Intrinsics.checkNotNullParameter(cameraHandler, "cameraHandler");
        // Only stores the handler. Camera info, the executor and provider registration are read
        // from it later.
        this.cameraHandler = cameraHandler;
    }

    @Override
    public void reconnectCamera(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is only null-checked. The call marks the camera started and resumes
        // orientation tracking.
        started = true;
        OrientationTracker orientationTracker = this.frameSource;
        if (orientationTracker != null) {
            orientationTracker.resume();
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void onViewSizeChanged(int width, int height) {
    }

    @Override
    public void onRenderSizeChanged(int width, int height) {
        // Stored before the transform update so that later orientation changes reuse this size.
        viewportSize = new Size(width, height);
        GLES20.glViewport(0, 0, width, height);
        OrientationTracker orientationTracker = this.frameSource;
        if (orientationTracker != null) {
            orientationTracker.resize(width, height);
        }
        // Keeps the still scene camera, which findNodeAt uses to cast rays, at the same size.
        stillSceneCamera.onSurfaceChanged(width, height);
        updateTransform(viewportSize);
    }

    @Override
    public void stopCamera() {
        started = false;
        // Dropping the pending flag stops resume from latching a frame after the camera stops.
        frameAvailable = false;
        OrientationTracker orientationTracker = this.frameSource;
        if (orientationTracker != null) {
            orientationTracker.pause();
        }
    }

    @Override
    public void drawFrame() {
        // The grey clear shows wherever the quad does not cover the view.
        GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // The background quad is drawn without depth testing so it cannot hide anything. Depth
        // testing is then restored with GL_LESS for whatever draws afterwards.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        renderer.draw();
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glDepthFunc(GLES20.GL_LESS);
    }

    @Override
    public SceneNode getSceneRoot() {
        return this.sceneGraph;
    }

    @Override
    public void onSurfaceRequested(androidx.camera.core.SurfaceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Size resolution = request.getResolution();
        Intrinsics.checkNotNullExpressionValue(resolution, "request.resolution");
        Logger.debug("SceneDirectorCameraX", "Camera surface resolution is " + resolution);
        // Stored before updateTransform so the new coordinates use this resolution.
        cameraResolution = resolution;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            // Makes the producer's buffers match the requested resolution.
            surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        }
        updateTransform(viewportSize);
        Surface surface = this.surface;
        SurfaceTexture surfaceTexture2 = this.surfaceTexture;
        CameraController cameraHandler = this.cameraHandler;
        Executor executor = cameraHandler != null ? cameraHandler.getExecutor() : null;
        // The surface is provided only when initialize has created it and an executor exists.
        // Otherwise the request gets no answer here.
        if (surface != null && executor != null) {
            // The callback captures these locals, so onSurfaceResult releases the pair that was
            // actually provided even if the fields change later.
            request.provideSurface(surface, executor, result -> onSurfaceResult(surface, surfaceTexture2, result));
        }
    }

    @Override
    public SceneNode findNodeAt(float x, float y) {
        // Returns null when the graph has no hit-test layer or the ray hits nothing.
        Ray ray = stillSceneCamera.castRay(x, y);
        HitTestLayer sceneLayer = sceneGraph.getHitTestLayer();
        if (sceneLayer != null) {
            HitResult hit = sceneLayer.hitTest(ray);
            if (hit != null) {
                return hit.getNode();
            }
        }
        return null;
    }

    public final Renderer getStillSceneCamera() {
        return this.stillSceneCamera;
    }

    /**
     * Only validates its arguments; nothing is drawn.
     */
    @Override
    public void drawMirror(Surface surface, Size surfaceSize, Pair<? extends Point, Size> mirroredArea) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(surfaceSize, "surfaceSize");
        Intrinsics.checkNotNullParameter(mirroredArea, "mirroredArea");
    }

    public final FrameTexture acquireCameraFrame() {
        // Returns an empty frame until a surface request has set a non-zero resolution and the
        // camera has been started.
        if (cameraResolution.getWidth() == 0 || cameraResolution.getHeight() == 0 || !started) {
            return FrameTexture.Companion.empty();
        }
        // The framebuffer takes the camera resolution oriented for the current rotation.
        Size cameraSize = computeCameraSize();
        int width = cameraSize.getWidth();
        int height = cameraSize.getHeight();
        Framebuffer frameBuffer = new Framebuffer(width, height, GLES20.GL_RGB);
        frameBuffer.create();
        frameBuffer.bind();
        GLES20.glViewport(0, 0, width, height);
        // Recomputes the quad coordinates for the framebuffer size so the quad fills it; the
        // on-screen transform is restored below.
        updateTransform(new Size(frameBuffer.getWidth(), frameBuffer.getHeight()));
        GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        renderer.draw();
        Tracer.INSTANCE.trace("SceneDirectorCameraX", "acquireCameraTextureBuffer after rendering onto the frameBuffer");
        // A direct buffer of 4 bytes per RGBA pixel; for example, 640x480 needs 1,228,800 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(width * height * 4);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
        frameBuffer.unbind();
        frameBuffer.release();
        Tracer.INSTANCE.trace("SceneDirectorCameraX", "acquireCameraTextureBuffer after reading pixels from the currently bound FrameBuffer");
        // Restores the on-screen viewport and transform; without this, the next drawFrame would
        // keep the framebuffer's geometry.
        GLES20.glViewport(0, 0, viewportSize.getWidth(), viewportSize.getHeight());
        updateTransform(viewportSize);
        Tracer.INSTANCE.trace("SceneDirectorCameraX", "acquireCameraTextureBuffer after restoring the previous viewport size");
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "byteBuffer");
        return new FrameTexture(6408, width, height, 6408, 5121, byteBuffer);
    }

    /**
     * Orients cameraResolution by the sensor rotation relative to the window rotation. It returns
     * 0x0 when the rotation, the camera info or the orientation helper is missing.
     */
    public final Size computeCameraSize() {
        Size originalSize = new Size(0, 0);
        CameraInfo cameraInfo = null;
        Integer windowRotation = this.frameSource != null ? this.frameSource.getRotation() : null;
        if (this.cameraHandler != null) {
            cameraInfo = this.cameraHandler.getCameraInfo();
        }
        if (windowRotation != null && cameraInfo != null) {
            CameraOrientation helper = this.projectionHelper;
            if (helper != null) {
                // Keeps only the size and discards the flag that updateTransform uses.
                return (Size) helper.orientSize(cameraInfo.getSensorRotationDegrees(windowRotation.intValue()), this.cameraResolution).getFirst();
            }
            return originalSize;
        }
        return originalSize;
    }

    /**
     * Does nothing until the orientation helper, the camera info and the window rotation all
     * exist. It orients the camera resolution and derives texture coordinates that map that size
     * onto targetSize, then passes them to the renderer together with the fixed quad vertices.
     */
    public final void updateTransform(Size targetSize) {
        CameraInfo cameraInfo;
        Integer windowRotation = null;
        CameraOrientation helper = this.projectionHelper;
        CameraController cameraHandler = this.cameraHandler;
        if (cameraHandler != null) {
            cameraInfo = cameraHandler.getCameraInfo();
        } else {
            cameraInfo = null;
        }
        OrientationTracker frameSource = this.frameSource;
        if (frameSource != null) {
            windowRotation = frameSource.getRotation();
        }
        if (helper != null && cameraInfo != null && windowRotation != null) {
            int finalRotation = cameraInfo.getSensorRotationDegrees(windowRotation);
            Pair<Size, Boolean> orientedSize = helper.orientSize(finalRotation, new Size(this.cameraResolution.getWidth(), this.cameraResolution.getHeight()));
            float width = (float) orientedSize.getFirst().getWidth();
            float height = (float) orientedSize.getFirst().getHeight();
            // The flag returned by orientSize is passed on to getTextureCoords unchanged.
            boolean params = orientedSize.getSecond().booleanValue();
            float[] vertexTransform = helper.getTextureCoords(width, height, targetSize.getWidth(), targetSize.getHeight(), finalRotation, params);
            renderer.setQuadCoordinates(this.quadVertices, vertexTransform);
        }
    }

    /**
     * Static accessors used by the orientation listener inside initialize.
     */
    public static final Size viewportSizeOf(SceneCameraSurface cameraSurface) {
        return cameraSurface.viewportSize;
    }

    public static final void refreshTransform(SceneCameraSurface cameraSurface, Size viewport) {
        cameraSurface.updateTransform(viewport);
    }

    /**
     * Called by the frame-available listener. The texture argument is unused; only the flag is
     * set.
     */
    public static final void markFrameAvailable(SceneCameraSurface cameraSurface, SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(cameraSurface, "this$0");
        cameraSurface.frameAvailable = true;
    }

    /**
     * Holds no state; its marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
