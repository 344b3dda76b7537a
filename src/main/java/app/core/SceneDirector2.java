/*
 * Renders each frame offscreen in two calls. drawFrame clears the default target, makes sure a
 * framebuffer matches the render size, binds it and clears it with the scene color. stop updates
 * every node, unbinds, passes the framebuffer texture to each registered grabber and draws it
 * through GlResources. initialize needs a current GL context; it creates a white texture, pushes
 * its id to texture-loading components and creates grabber targets. release frees those GL objects
 * so that a later initialize can rebuild them. Resume, size and lifecycle calls are forwarded to
 * the optional listener and post-processor.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

// Renders a scene graph into an offscreen framebuffer and hands the frames to the registered grabbers.
public abstract class SceneDirector2 implements SceneRenderer {
    public static final Companion Companion = new Companion(null);

    /**
     * Counts only frames in which at least one grabber reported a successful grab.
     */
    public final FpsCounter grabFps;
    /**
     * Used to clear the default target; sceneClearColor clears the offscreen framebuffer.
     */
    public final float[] blackClearColor;
    /**
     * Child of sceneRoot that is exposed to callers; every traversal starts at sceneRoot, so it
     * covers this node too.
     */
    public final SceneNode rootNode;
    public final SceneNode sceneRoot;
    public final GlResources glResources;
    /**
     * The same object is exposed as statusLiveData, typed as read-only LiveData.
     */
    public final MutableLiveData<Event<String>> statusData;
    public final LiveData<Event<String>> statusLiveData;
    public final Bitmap whiteTexture;
    public final SceneListener listener;
    /**
     * Each grabber is held at most once, by equals; render targets are created in initialize or
     * lazily in updateGrabbers.
     */
    public final List<SceneGrabber> grabbers;
    public final SizeTracker sizeTracker;
    public final PostProcessor postProcessor;
    public final FpsCounter renderFps;
    /**
     * Wall-clock time at construction, the basis of formatElapsedTime.
     */
    public final long startTime;
    public final float[] sceneClearColor;
    /**
     * Size reported by the last grabber that succeeded.
     */
    public Size grabSize;
    /**
     * Zero until initialize runs and again after release.
     */
    public int textureId;
    public Size viewSize;
    /**
     * Read only inside initialize, so it must be set before that call to receive the id.
     */
    public Function1<? super Integer, Unit> textureCallback;
    /**
     * Drives the viewport and the framebuffer size; while either side is 0 no framebuffer is made.
     */
    public Size renderSize;
    /**
     * Null until the first drawFrame with a non-zero render size, and again after release.
     */
    public Framebuffer framebuffer;

    public SceneDirector2(Context context, BitmapResourcesCache bitmapResourcesCache, SceneListener listener, PostProcessor postProcessor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmapResourcesCache, "bitmapResourcesCache");
        this.listener = listener;
        this.postProcessor = postProcessor;
        this.startTime = System.currentTimeMillis();
        this.renderFps = new FpsCounter();
        this.grabFps = new FpsCounter();
        this.sceneClearColor = new float[]{0.054f, 0.556f, 0.913f, 1.0f};
        this.blackClearColor = new float[]{0.0f, 0.0f, 0.0f, 1.0f};
        this.grabbers = new ArrayList();
        this.sizeTracker = new SizeTracker();
        this.rootNode = new SceneNode();
        final SceneNode sceneRoot = new SceneNode();
        sceneRoot.addChild(this.rootNode);
        this.sceneRoot = sceneRoot;
        this.viewSize = new Size(0, 0);
        this.renderSize = new Size(0, 0);
        this.grabSize = new Size(0, 0);
        this.glResources = new GlResources(context);
        MutableLiveData<Event<String>> mutableLiveData = new MutableLiveData<>();
        this.statusData = mutableLiveData;
        this.statusLiveData = mutableLiveData;
        // Loaded at construction; it is uploaded to the GPU only in initialize.
        Bitmap bitmap = bitmapResourcesCache.getBitmap(context, "models/white_diffuse_texture.png");
        this.whiteTexture = bitmap;
    }

    /**
     * Static accessors that let the local function classes in initialize and resume reach this
     * instance.
     */
    public static final int textureIdOf(SceneDirector2 sceneDirector2) {
        return sceneDirector2.textureId;
    }

    public static final void prepareNodeOf(SceneDirector2 sceneDirector2, SceneNode sceneNode) {
        sceneDirector2.prepareNode(sceneNode);
    }

    public final String formatElapsedTime() {
        // Example: 3725 s elapsed gives hours 1, remainder 125, minutes 2 and seconds 5.
        long elapsedSeconds = (System.currentTimeMillis() - this.startTime) / 1000;
        long secondsPerMinute = 60;
        long secondsPerHour = 3600;
        long hours = elapsedSeconds / secondsPerHour;
        long remainder = elapsedSeconds % secondsPerHour;
        long minutes = remainder / secondsPerMinute;
        long seconds = remainder % secondsPerMinute;
        int argCount = 3;
        String format = String.format(
                "",
                Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, argCount));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public final String buildStatsText() {
        String statsSummary = getStatsSummary();
        // Example: a summary "a\nb" becomes "Additional Director stats:\n\ta\n\tb\n"; an empty
        // summary adds nothing.
        String extraStats = statsSummary.length() > 0
                ? "Additional Director stats:\n\t" +
                        statsSummary.replace("\n", "\n\t") + "\n"
                : "";
        StringBuilder sb = new StringBuilder();
        sb.append("Time: " + formatElapsedTime() + "\n");
        String format = String.format(
                "Rendered FPS: %.1f\n", Arrays.copyOf(
                        new Object[]{Float.valueOf(this.renderFps.getFps())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        sb.append(format);
        String format2 = String.format(
                "Grabbed FPS: %.1f\n", Arrays.copyOf(new Object[]{Float.valueOf(this.grabFps.getFps())}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(this, *args)");
        sb.append(format2).append("View size: " + this.viewSize + '\n').append("Render size: " + this.renderSize + '\n');
        Framebuffer widthSource = this.framebuffer;
        // Width and height print as "null" before a framebuffer exists.
        Integer width = widthSource != null ? Integer.valueOf(widthSource.getWidth()) : null;
        Framebuffer heightSource = this.framebuffer;
        Integer height = heightSource != null ? Integer.valueOf(heightSource.getHeight()) : null;
        String text = sb.append("Framebuffer size: " + width + "" + height + "\n").append("Grab size: " + this.grabSize + "\n").append(extraStats).toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    public abstract void reset();

    public abstract String getStatsSummary();

    public abstract ArCamera getScene();

    public abstract void attachCamera(CameraController cameraController);

    public abstract LiveData<Boolean> getReadyState();

    public abstract boolean updateVisibility(boolean visible);

    public final void updateGrabbers() {
        boolean grabbed = false;
        // Loops over a copy, so grabbers added or removed while grabbing do not disturb the loop.
        for (SceneGrabber sceneGrabber : CollectionsKt.toList(this.grabbers)) {
            // Creates on first use the targets of grabbers added after initialize.
            if (!sceneGrabber.getRenderTarget().isCreated()) {
                sceneGrabber.getRenderTarget().create();
            }
            Framebuffer textureSource = this.framebuffer;
            // Throws when no framebuffer exists; stop calls this only after its null check.
            Intrinsics.checkNotNull(textureSource);
            int texture = textureSource.getTextureId();
            Framebuffer widthSource = this.framebuffer;
            Intrinsics.checkNotNull(widthSource);
            int width = widthSource.getWidth();
            Framebuffer heightSource = this.framebuffer;
            Intrinsics.checkNotNull(heightSource);
            if (sceneGrabber.grab(texture, width, heightSource.getHeight())) {
                // If several grabbers succeed, the last one's size wins.
                this.grabSize = sceneGrabber.getSize();
                grabbed = true;
            }
        }
        if (grabbed) {
            this.grabFps.onFrame();
            Framebuffer widthSource = this.framebuffer;
            Intrinsics.checkNotNull(widthSource);
            int width = widthSource.getWidth();
            Framebuffer heightSource = this.framebuffer;
            Intrinsics.checkNotNull(heightSource);
            // Puts the viewport back to the framebuffer size after the grabbers have run, before
            // glResources.draw in stop.
            GLES20.glViewport(0, 0, width, heightSource.getHeight());
        }
    }

    public final void prepareNode(SceneNode sceneNode) {
        NodeComponent component = sceneNode.getComponent();
        // Prepares a component only once; nodes without a component are skipped.
        if (component != null && !component.isPrepared()) {
            component.prepare();
        }
    }

    public final void removeGrabber(SceneGrabber grabber) {
        Intrinsics.checkNotNullParameter(grabber, "grabber");
        // The target is released only when the grabber was registered, so removing an unknown
        // grabber does nothing.
        if (this.grabbers.remove(grabber)) {
            grabber.getRenderTarget().release();
        }
    }

    public final SizeTracker getSizeTracker() {
        return this.sizeTracker;
    }

    public SceneNode getRootNode() {
        return this.rootNode;
    }

    public final SceneNode getSceneRoot() {
        return this.sceneRoot;
    }

    public final LiveData<Event<String>> getStatusData() {
        return this.statusLiveData;
    }

    public final void setTextureCallback(Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Replaces any earlier callback.
        this.textureCallback = callback;
    }

    @Override
    public void drawMirror(Surface surface, Size surfaceSize, Pair<? extends Point, Size> mirroredArea) {
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(surfaceSize, "surfaceSize");
        Intrinsics.checkNotNullParameter(mirroredArea, "mirroredArea");
        PostProcessor postProcessor = this.postProcessor;
        // Without a post-processor, mirroring does nothing.
        if (postProcessor != null) {
            postProcessor.drawMirror(surface, surfaceSize, mirroredArea);
        }
    }

    @Override
    public void drawFrame() {
        // Sets the viewport on the default target before any framebuffer is bound.
        GLES20.glViewport(0, 0, this.renderSize.getWidth(), this.renderSize.getHeight());
        float[] clearColor = this.blackClearColor;
        GLES20.glClearColor(clearColor[0], clearColor[1], clearColor[2], clearColor[3]);
        GLES20.glDepthMask(true);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // Must come before the bind so that a resized framebuffer is the one bound.
        updateFramebuffer();
        Framebuffer framebuffer = this.framebuffer;
        if (framebuffer != null) {
            // When the render size is still zero no framebuffer exists, and the scene clear below
            // falls on the default target.
            framebuffer.bind();
        }
        float[] sceneColor = this.sceneClearColor;
        GLES20.glClearColor(sceneColor[0], sceneColor[1], sceneColor[2], sceneColor[3]);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Depth testing stays on until stop turns it off.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    }

    @Override
    public void stop() {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // Calls update on every node in the tree, each through PauseNodeAction.
        this.sceneRoot.visit(PauseNodeAction.INSTANCE);
        // Counted even when no framebuffer exists.
        this.renderFps.onFrame();
        Framebuffer framebuffer = this.framebuffer;
        // With no framebuffer, nothing is grabbed or drawn and the listener gets no onFrameDrawn.
        if (framebuffer == null) {
            return;
        }
        if (framebuffer != null) {
            framebuffer.unbind();
        }
        // Grabbers read the framebuffer texture before glResources draws it.
        updateGrabbers();
        this.glResources.draw();
        SceneListener sceneListener = this.listener;
        if (sceneListener != null) {
            sceneListener.onFrameDrawn();
        }
    }

    @Override
    public void onViewSizeChanged(int width, int height) {
        // Used only for stats and the listener; rendering follows renderSize.
        this.viewSize = new Size(width, height);
        SceneListener sceneListener = this.listener;
        if (sceneListener != null) {
            sceneListener.onViewSizeChanged(width, height);
        }
    }

    @Override
    public void onRenderSizeChanged(int width, int height) {
        // Takes effect on the next drawFrame, where updateFramebuffer sees the new size.
        this.renderSize = new Size(width, height);
        SceneListener sceneListener = this.listener;
        if (sceneListener != null) {
            sceneListener.onRenderSizeChanged(width, height);
        }
        this.sizeTracker.setSize(width, height);
    }

    @Override
    public void resume() {
        final class ResumeNodeAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object arg0) {
                resumeNode((SceneNode) arg0);
                return Unit.INSTANCE;
            }

            public final void resumeNode(SceneNode sceneNode) {
                Intrinsics.checkNotNullParameter(sceneNode, "node");
                // Prepares any unprepared component before the node resumes.
                SceneDirector2.prepareNodeOf(SceneDirector2.this, sceneNode);
                sceneNode.resume();
            }

            public ResumeNodeAction() {
                super(1);
            }
        }
        this.sceneRoot.visit(new ResumeNodeAction());
        SceneListener sceneListener = this.listener;
        if (sceneListener != null) {
            sceneListener.resume();
        }
        PostProcessor postProcessor = this.postProcessor;
        if (postProcessor != null) {
            postProcessor.resume();
        }
    }

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        this.textureId = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // A mipmapped minification filter needs mip levels, which glGenerateMipmap makes after the
        // upload.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Uploads the white bitmap as level 0 of the bound texture.
        GLUtils.texImage2D(3553, 0, this.whiteTexture, 0);
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        // Unbinds so that later GL calls do not change this texture by accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        Tracer.INSTANCE.log("SceneDirectorPilot", "Texture loading");
        Function1<? super Integer, Unit> callback = this.textureCallback;
        if (callback != null) {
            // Runs only if setTextureCallback was called before initialize.
            callback.invoke(Integer.valueOf(this.textureId));
        }
        final class SetTextureAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object arg0) {
                setTexture((SceneNode) arg0);
                return Unit.INSTANCE;
            }

            public final void setTexture(SceneNode sceneNode) {
                Intrinsics.checkNotNullParameter(sceneNode, "node");
                NodeComponent component = sceneNode.getComponent();
                if (component != null) {
                    SceneDirector2 sceneDirector2 = SceneDirector2.this;
                    // Only components that are TextureLoader instances receive the texture id.
                    if (component instanceof TextureLoader) {
                        ((TextureLoader) component).setTextureId(SceneDirector2.textureIdOf(sceneDirector2));
                    }
                }
            }

            public SetTextureAction() {
                super(1);
            }
        }
        // Gives every TextureLoader in the tree the id just created.
        getSceneRoot().traverse(new SetTextureAction());
        SceneListener sceneListener = this.listener;
        if (sceneListener != null) {
            sceneListener.initialize(context);
        }
        PostProcessor postProcessor = this.postProcessor;
        if (postProcessor != null) {
            postProcessor.initialize(context);
        }
        this.glResources.initialize();
        // Creates the targets of every grabber registered so far.
        for (SceneGrabber sceneGrabber : this.grabbers) {
            sceneGrabber.getRenderTarget().create();
        }
    }

    @Override
    public void release() {
        int[] textures = new int[1];
        textures[0] = this.textureId;
        GLES20.glDeleteTextures(1, textures, 0);
        // Reset so that stats and components see no stale id.
        this.textureId = 0;
        Framebuffer framebuffer = this.framebuffer;
        if (framebuffer != null) {
            framebuffer.release();
        }
        // Cleared so the next drawFrame builds a new framebuffer through updateFramebuffer.
        this.framebuffer = null;
        SceneListener sceneListener = this.listener;
        if (sceneListener != null) {
            sceneListener.release();
        }
        PostProcessor postProcessor = this.postProcessor;
        if (postProcessor != null) {
            postProcessor.release();
        }
        this.glResources.release();
        // Releases the component of every node through StopNodeAction.
        this.sceneRoot.traverse(StopNodeAction.INSTANCE);
        // Grabbers stay registered; initialize recreates their targets.
        Iterator<SceneGrabber> it = this.grabbers.iterator();
        while (it.hasNext()) {
            it.next().getRenderTarget().release();
        }
    }

    public final void addGrabber(SceneGrabber grabber) {
        Intrinsics.checkNotNullParameter(grabber, "grabber");
        // A grabber already present, by equals, is ignored.
        if (!this.grabbers.contains(grabber)) {
            this.grabbers.add(grabber);
        }
    }

    // Recreates the offscreen framebuffer whenever the render size changes.
    public final void updateFramebuffer() {
        // A zero width or height skips the update, leaving any existing framebuffer untouched.
        if (this.renderSize.getWidth() == 0 || this.renderSize.getHeight() == 0) {
            return;
        }
        Framebuffer current = this.framebuffer;
        // Example: render size 1280x720 with a 1280x720 framebuffer keeps it; a change to 720x1280
        // releases and rebuilds it.
        boolean sizeMatches = (current != null && current.getWidth() == this.renderSize.getWidth()) && current != null && current.getHeight() == this.renderSize.getHeight();
        if (sizeMatches) {
            return;
        }
        Framebuffer previous = this.framebuffer;
        if (previous != null) {
            previous.release();
        }
        // The color format is RGB, without alpha.
        Framebuffer created = new Framebuffer(this.renderSize.getWidth(), this.renderSize.getHeight(), GLES20.GL_RGB);
        this.framebuffer = created;
        created.create();
        int texture = created.getTextureId();
        // Points glResources at the new texture, because the old one was released above.
        this.glResources.setSourceTexture(texture);
    }

    public final boolean isFrameRateAboveMinimum() {
        // The check is inclusive: exactly 18.0 counts as above the minimum.
        return this.renderFps.getFps() >= 18.0f;
    }

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
