/*
 * Runs an ARCore session as a scene renderer. reconnectCamera creates the session once, taken from
 * an injected factory or configured here, and resumes it. shouldRender updates it and keeps a
 * frame only when that frame is new. resume pushes the frame's camera, depth, light and tracking
 * data into the helpers, and drawFrame draws the camera background first and then the optional
 * planes, objects and depth points. stopCamera pauses the session and release closes it. Grabbers,
 * a one-off pixel readback of the camera texture and per-point depth lookups all read the same
 * camera texture and stored frame.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.media.Image;
import android.opengl.GLES20;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import com.google.ar.core.CameraConfig;
import com.google.ar.core.CameraConfigFilter;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.LightEstimate;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.NotTrackingException;
import com.google.ar.core.exceptions.NotYetAvailableException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Drives an ARCore session and renders its camera image plus optional planes, objects and depth
 * points. Each frame, shouldRender (the session update) must run before resume, because resume only reads
 * the frame that shouldRender stored.
 */
public class ArSceneDirector implements SceneRenderer {

  /**
   * Receives every frame's update and the viewport size, and serves ray casts and plane and object
   * drawing.
   */
  public final ArCameraRenderer arCoreCamera;
  /**
   * Used only to filter camera configs when the session is built here rather than by
   * sessionFactory.
   */
  public final CameraConfig.TargetFps targetFps;
  /**
   * Null until reconnectCamera creates it, and null again after release closes it.
   */
  public Session arCoreSession;
  /**
   * Set by reconnectCamera and cleared by stopCamera; captureCameraFrame returns an empty texture
   * while it is false.
   */
  public boolean resumed;
  /**
   * Null until initialize runs; while it is null, captureCameraFrame works with a 0 by 0 size.
   */
  public CameraOrientation cameraRenderer;
  public final CameraTextureRenderer cameraTexture;
  public final ArDepthWrapper depthProcessor;
  /**
   * Set whenever obtainSession runs; getDepthAtPoints returns an empty list while it is false.
   */
  public boolean depthSupported;

  public final SceneNode scene;

  public final HitTestLayer hitTestLayer;
  /**
   * Four floats refilled in place by each resume; this same array object goes into every
   * LightEstimateData built there.
   */
  public final float[] colorCorrection;
  public final PlaneRenderer planeRenderer;
  public final ObjectRenderer objectRenderer;
  /**
   * Flipped by toggleFeaturePoints; drawFrame applies the depth transform only while it is true.
   */
  public boolean featurePointsVisible;
  /**
   * Created in initialize, so every caller null-checks it because resize, pause or update calls
   * may arrive first.
   */
  public OverlayRenderer arOverlayRenderer;
  /**
   * The last frame that shouldRender accepted; resume and getDepthAtPoints read it, and it stays
   * null until the first update.
   */
  public Frame currentFrame;
  /**
   * Gates both the update and the drawing of planes and objects, so they switch on and off
   * together.
   */
  public boolean augmentationEnabled;
  /**
   * Starts at 0 by 0; it is the viewport restored after captureCameraFrame and after stop, and the
   * size handed to grabbers.
   */
  public Size viewSize;
  /**
   * Each createSession call invokes these with the new session, or with null when the device is
   * not compatible.
   */
  public final ArrayList<Function1<Session, Unit>> sessionCreationListeners;
  public final ArrayList<SceneGrabber> grabbers = new ArrayList<>();

  /**
   * When set and returning a non-null session, that session is used with its own config instead of
   * the one built in obtainSession.
   */
  public Function0<? extends Session> sessionFactory;
  public static final Companion Companion = new Companion(null);

  /**
   * Builds the helpers without GL resources, which initialize creates later. The hit test layer is
   * added to the scene so that findNodeAt can reach it through getHitTestLayer.
   */
  public ArSceneDirector(Context context, CameraConfig.TargetFps targetFps, ResourceManager resourceManager, ArCameraRenderer arCoreCamera) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(targetFps, "targetFps");
    Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
    Intrinsics.checkNotNullParameter(arCoreCamera, "arCoreCamera");
    this.targetFps = targetFps;
    this.arCoreCamera = arCoreCamera;
    this.cameraTexture = new CameraTextureRenderer(context);
    this.depthProcessor = new ArDepthWrapper();
    this.scene = new SceneNode();
    this.hitTestLayer = new HitTestLayer(resourceManager);
    this.colorCorrection = new float[4];
    this.planeRenderer = new PlaneRenderer();
    this.objectRenderer = new ObjectRenderer();
    this.viewSize = new Size(0, 0);
    this.sessionCreationListeners = new ArrayList<>();
    this.scene.addLayer(this.hitTestLayer);
  }

  public ArSceneDirector(Context context, CameraConfig.TargetFps targetFps, ResourceManager resourceManager, ArCameraRenderer arCameraRenderer, int mask, DefaultConstructorMarker marker) {
    // Bit 4 of mask swaps in a new ResourceManager and bit 8 a new ArCameraRenderer; for example,
    // mask 12 replaces both, and other bits change nothing.
    this(context, targetFps, (mask & 4) != 0 ? new ResourceManager(null, 1, null) : resourceManager, (mask & 8) != 0 ? new ArCameraRenderer() : arCameraRenderer);
  }

  @Override
  public SceneNode getSceneRoot() {
    return this.scene;
  }

  @Override
  public void initialize(Context context) {
    // Creates the renderers' resources plus the orientation and overlay helpers, which stay null
    // before this call.
    Intrinsics.checkNotNullParameter(context, "context");
    this.depthProcessor.createTexture(context);
    this.cameraRenderer = new CameraOrientation(context);
    this.arOverlayRenderer = new OverlayRenderer(context);
    this.cameraTexture.initialize(context);
    this.planeRenderer.initialize(context);
    this.objectRenderer.initialize(context);
  }

  @Override
  public void resume() {
    // Does nothing until shouldRender has stored a frame.
    Frame frame = this.currentFrame;
    if (frame != null) {
      this.depthProcessor.update(frame);
      this.arCoreCamera.onUpdate(frame);
      this.cameraTexture.updateFrame(frame);
      // Writes the frame's color correction into colorCorrection starting at index 0.
      frame.getLightEstimate().getColorCorrection(this.colorCorrection, 0);
      HitTestLayer layer = this.hitTestLayer;
      float[] lightDirection = frame.getLightEstimate().getEnvironmentalHdrMainLightDirection();
      Intrinsics.checkNotNullExpressionValue(lightDirection, "currentFrame.lightEstima\u2026ntalHdrMainLightDirection");
      float[] lightIntensity = frame.getLightEstimate().getEnvironmentalHdrMainLightIntensity();
      Intrinsics.checkNotNullExpressionValue(lightIntensity, "currentFrame.lightEstima\u2026ntalHdrMainLightIntensity");
      // The layer gets the HDR main light direction and intensity together with a flag saying
      // whether the estimate state is VALID.
      boolean estimateValid = frame.getLightEstimate().getState() == LightEstimate.State.VALID;
      layer.setLightEstimate(new LightEstimateData(lightDirection, lightIntensity, estimateValid, this.colorCorrection));
      // Planes and objects are updated only while augmentation is on, which matches the gate in
      // drawFrame.
      if (this.augmentationEnabled) {
        this.planeRenderer.update(frame, this.arCoreCamera);
        this.objectRenderer.update(frame, this.arCoreCamera);
      }
    }
  }

  @Override
  public void drawFrame() {
    GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    // The camera background is drawn with depth testing off; testing then comes back on with
    // GL_LESS so that planes and objects are depth tested against each other.
    GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    this.cameraTexture.draw();
    GLES20.glEnable(GLES20.GL_DEPTH_TEST);
    GLES20.glDepthFunc(GLES20.GL_LESS);
    if (this.augmentationEnabled) {
      this.planeRenderer.draw(this.arCoreCamera);
      this.objectRenderer.draw(this.arCoreCamera);
    }
    if (this.featurePointsVisible) {
      this.depthProcessor.applyTransform();
    }
  }

  @Override
  public void onRenderSizeChanged(int width, int height) {
    // viewSize is stored so that captureCameraFrame and stop can restore this viewport later.
    this.viewSize = new Size(width, height);
    GLES20.glViewport(0, 0, width, height);
    OverlayRenderer overlayRenderer = this.arOverlayRenderer;
    if (overlayRenderer != null) {
      overlayRenderer.setViewport(width, height);
    }
    this.arCoreCamera.setViewportSize(width, height);
  }

  /**
   * onSurfaceCreated and onViewSizeChanged are empty, and drawMirror only checks its arguments and
   * draws nothing.
   */
  public void onSurfaceCreated() {
  }

  @Override
  public void onViewSizeChanged(int width, int height) {
  }

  @Override
  public void drawMirror(Surface surface, Size surfaceSize, Pair<? extends Point, Size> mirroredArea) {
    Intrinsics.checkNotNullParameter(surface, "surface");
    Intrinsics.checkNotNullParameter(surfaceSize, "surfaceSize");
    Intrinsics.checkNotNullParameter(mirroredArea, "mirroredArea");
  }

  @Override
  public void release() {
    // The helpers are released first; the session is then closed and cleared, so the next
    // reconnectCamera builds a new one.
    this.cameraTexture.release();
    this.depthProcessor.release();
    this.planeRenderer.release();
    this.objectRenderer.release();
    Session session = this.arCoreSession;
    if (session != null) {
      session.close();
      this.arCoreSession = null;
    }
  }

  @Override
  public SceneNode findNodeAt(float x, float y) {
    // Casts a ray through the screen point and returns the node the scene's hit test layer
    // reports, or null when there is no layer or no hit.
    Ray rayFromCamera = this.arCoreCamera.castRay(x, y);
    HitTestLayer layer = this.scene.getHitTestLayer();
    if (layer != null) {
      HitResult result = layer.hitTest(rayFromCamera);
      if (result != null) {
        return result.getNode();
      }
    }
    return null;
  }

  @Override
  public void stopCamera() {
    // resumed is cleared before pausing, and the session is kept so that reconnectCamera can
    // resume it.
    this.resumed = false;
    Session session = this.arCoreSession;
    if (session != null) {
      session.pause();
    }
    OverlayRenderer overlayRenderer = this.arOverlayRenderer;
    if (overlayRenderer != null) {
      overlayRenderer.pause();
    }
  }

  public final FrameTexture captureCameraFrame() {
    // Renders the camera texture into an offscreen framebuffer and reads it back, but only with a
    // session present and resumed; otherwise it returns FrameTexture.Companion.empty().
    if (this.arCoreSession != null && this.resumed) {
      CameraOrientation cameraOrientation = this.cameraRenderer;
      // The texture size is passed through orientSizeForCamera for the camera id; only the Size
      // half of the result is used, and a missing helper or result gives width and height 0.
      Pair<Size, Boolean> orientedSize = cameraOrientation != null ? cameraOrientation.orientSizeForCamera(this.cameraTexture.cameraId, new Size(this.cameraTexture.getTextureWidth(), this.cameraTexture.getTextureHeight())) : null;
      Size size;
      int width = (orientedSize == null || (size = orientedSize.getFirst()) == null) ? 0 : size.getWidth();
      Size size2;
      int height = (orientedSize == null || (size2 = orientedSize.getFirst()) == null) ? 0 : size2.getHeight();
      // The framebuffer, the GL viewport and the camera texture viewport all take the oriented
      // size, so the draw fills the framebuffer exactly.
      Framebuffer frameBuffer = new Framebuffer(width, height, GLES20.GL_RGB);
      frameBuffer.create();
      frameBuffer.bind();
      GLES20.glViewport(0, 0, width, height);
      this.cameraTexture.setViewport(frameBuffer.getWidth(), frameBuffer.getHeight());
      GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      GLES20.glEnable(GLES20.GL_CULL_FACE);
      this.cameraTexture.draw();
      Tracer tracer = Tracer.INSTANCE;
      tracer.log("SceneDirectorAR", "acquireCameraTextureBuffer after rendering onto the frameBuffer");
      // Four bytes per pixel for the RGBA readback; for example, 640 by 480 needs 1,228,800 bytes.
      ByteBuffer byteBuffer = ByteBuffer.allocateDirect(width * height * 4);
      GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
      // The framebuffer is unbound and released before the viewport is set back to viewSize, so
      // the next on-screen draw covers the whole view again.
      frameBuffer.unbind();
      frameBuffer.release();
      tracer.log("SceneDirectorAR", "acquireCameraTextureBuffer after reading pixels from the currently bound FrameBuffer");
      GLES20.glViewport(0, 0, this.viewSize.getWidth(), this.viewSize.getHeight());
      this.cameraTexture.setViewport(this.viewSize.getWidth(), this.viewSize.getHeight());
      Intrinsics.checkNotNullExpressionValue(byteBuffer, "byteBuffer");
      // Wraps the read bytes with the capture's width and height.
      return new FrameTexture(6408, width, height, 6408, 5121, byteBuffer);
    }
    return FrameTexture.Companion.empty();
  }

  /**
   * Only UnavailableDeviceNotCompatibleException is caught: listeners then get null and the result
   * is null, while any other exception propagates before any listener runs.
   */
  public final Session createSession(Context context) {
    try {
      Session session = obtainSession(context);
      Iterator<Function1<Session, Unit>> it = this.sessionCreationListeners.iterator();
      while (it.hasNext()) {
        it.next().invoke(session);
      }
      return session;
    } catch (UnavailableDeviceNotCompatibleException e) {
      Iterator<Function1<Session, Unit>> it2 = this.sessionCreationListeners.iterator();
      while (it2.hasNext()) {
        it2.next().invoke(null);
      }
      return null;
    }
  }

  /**
   * Uses the factory's session when there is one, judging depth support from its existing depth
   * mode. Otherwise it creates a session and configures it here; either way it then tells the
   * camera texture and the depth processor about the result.
   */
  public final Session obtainSession(Context context) {
    Function0<? extends Session> factory = this.sessionFactory;
    Session session = factory != null ? factory.invoke() : null;
    if (session != null) {
      Config.DepthMode depthMode = session.getConfig().getDepthMode();
      Intrinsics.checkNotNullExpressionValue(depthMode, "session.config.depthMode");
      this.depthSupported = checkDepthModeSupported(session, depthMode);
    } else {
      session = new Session(context);
      CameraConfigFilter filter = new CameraConfigFilter(session);
      // Only camera configs at targetFps are considered; the first one is applied, and an empty
      // list leaves the session's default camera config in place.
      filter.setTargetFps(EnumSet.of(this.targetFps));
      List<CameraConfig> supportedCameraConfigs = session.getSupportedCameraConfigs(filter);
      Intrinsics.checkNotNullExpressionValue(supportedCameraConfigs, "session.getSupportedCameraConfigs(filter)");
      if (!supportedCameraConfigs.isEmpty()) {
        session.setCameraConfig(CollectionsKt.first(supportedCameraConfigs));
      }
      Config config = new Config(session);
      // LATEST_CAMERA_IMAGE makes session.update hand back the newest camera image, and auto focus
      // is requested.
      config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
      config.setFocusMode(Config.FocusMode.AUTO);
      Config.DepthMode depthMode = Config.DepthMode.AUTOMATIC;
      this.depthSupported = checkDepthModeSupported(session, depthMode);
      // AUTOMATIC depth is set only when supported and not on the emulator; otherwise the config
      // keeps its default depth mode.
      if (this.depthSupported) {
        config.setDepthMode(depthMode);
      }
      session.configure(config);
    }
    CameraTextureRenderer textureRenderer = this.cameraTexture;
    String cameraId = session.getCameraConfig().getCameraId();
    Intrinsics.checkNotNullExpressionValue(cameraId, "session.cameraConfig.cameraId");
    Size textureSize = session.getCameraConfig().getTextureSize();
    Intrinsics.checkNotNullExpressionValue(textureSize, "session.cameraConfig.textureSize");
    // Both paths tell the camera texture the chosen camera id and texture size, and enable depth
    // processing only when depth is supported.
    textureRenderer.setCameraConfig(cameraId, textureSize);
    Logger.info("SceneDirectorAR", "Camera surface resolution is " + session.getCameraConfig().getTextureSize());
    this.depthProcessor.setEnabled(this.depthSupported);
    return session;
  }

  @Override
  public void reconnectCamera(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // resumed becomes true even if session creation fails and arCoreSession stays null.
    this.resumed = true;
    if (this.arCoreSession == null) {
      // On the first call a new session is resumed and paused once, and then resumed below like an
      // existing session; later calls only do that final resume.
      Session createdSession = createSession(context);
      this.arCoreSession = createdSession;
      if (createdSession != null) {
        createdSession.resume();
      }
      Session pausedSession = this.arCoreSession;
      if (pausedSession != null) {
        pausedSession.pause();
      }
    }
    Session activeSession = this.arCoreSession;
    if (activeSession != null) {
      activeSession.resume();
    }
    OverlayRenderer overlayRenderer = this.arOverlayRenderer;
    if (overlayRenderer != null) {
      overlayRenderer.resume();
    }
  }

  @Override
  public boolean shouldRender() {
    Session session = this.arCoreSession;
    // Returns false with no session, so nothing renders before reconnectCamera.
    if (session == null) {
      return false;
    }
    OverlayRenderer overlayRenderer = this.arOverlayRenderer;
    if (overlayRenderer != null) {
      overlayRenderer.update(session);
    }
    // The texture name is set before every update so that the session writes the camera image into
    // the cameraTexture's texture.
    session.setCameraTextureName(this.cameraTexture.getTextureId());
    Frame frame = session.update();
    Intrinsics.checkNotNullExpressionValue(frame, "arCoreSession.update()");
    Frame previousFrame = this.currentFrame;
    // A frame counts as new when there is no earlier frame or its timestamp differs; an equal
    // timestamp with no display geometry change returns false and keeps the old frame.
    boolean frameTimestampChanged = previousFrame == null || frame.getTimestamp() != previousFrame.getTimestamp();
    if (frameTimestampChanged || frame.hasDisplayGeometryChanged()) {
      this.currentFrame = frame;
      return true;
    }
    return false;
  }

  @Override
  public void stop() {
    // The camera image is what the grabbers stream from an AR scene.
    for (SceneGrabber grabber : this.grabbers) {
      // Each grabber's render target is created on first use and then gets the camera texture at
      // the current view size.
      if (!grabber.getRenderTarget().isCreated()) {
        grabber.getRenderTarget().create();
      }
      grabber.grab(this.cameraTexture.getTextureId(), this.viewSize.getWidth(), this.viewSize.getHeight());
    }
    // The viewport is set back to viewSize after all grabbers have run.
    GLES20.glViewport(0, 0, this.viewSize.getWidth(), this.viewSize.getHeight());
  }

  @Override
  public void addGrabber(SceneGrabber grabber) {
    // Duplicates, judged by equals, are ignored, so a grabber is never grabbed twice per stop.
    if (!this.grabbers.contains(grabber)) {
      this.grabbers.add(grabber);
    }
  }

  @Override
  public void removeGrabber(SceneGrabber grabber) {
    // The render target is released only when the grabber was actually in the list.
    if (this.grabbers.remove(grabber)) {
      grabber.getRenderTarget().release();
    }
  }

  public final void toggleFeaturePoints() {
    this.featurePointsVisible = !this.featurePointsVisible;
  }

  public final void setObjectPosition(float x, float y, float z) {
    this.objectRenderer.setPosition(x, y, z);
  }

  public final void setAugmentationEnabled(boolean isEnabled) {
    this.augmentationEnabled = isEnabled;
  }

  /**
   * Returns one depth value per screen point, in the same order as the points. The list is empty
   * when depth is unsupported, no frame is stored yet, or the depth image is not yet available or
   * tracking is lost; those two failures are logged.
   */
  public final ArrayList<Float> getDepthAtPoints(ArrayList<Point> screenPoints) {
    Image depthImage;
    Intrinsics.checkNotNullParameter(screenPoints, "screenPoints");
    ArrayList<Float> depthList = new ArrayList<>();
    if (!this.depthSupported) {
      return depthList;
    }
    Frame frameToDepth = this.currentFrame;
    if (frameToDepth == null) {
      return depthList;
    }
    try {
      depthImage = frameToDepth.acquireDepthImage();
    } catch (NotYetAvailableException e) {
      Logger.warning("SceneDirectorAR", "Depth exception = " + e);
      return depthList;
    } catch (NotTrackingException e2) {
      Logger.warning("SceneDirectorAR", "Depth exception = " + e2);
      return depthList;
    }
    Intrinsics.checkNotNullExpressionValue(depthImage, "try {\n            frame.\u2026eturn depthList\n        }");
    for (Point screenPoint : screenPoints) {
      depthList.add(this.depthProcessor.getDepthAt(screenPoint.x, screenPoint.y, frameToDepth, depthImage));
    }
    // The depth image is closed once all points have been read from it.
    depthImage.close();
    return depthList;
  }

  @SuppressWarnings("unchecked")
  public final void addSessionCreationListener(Function1<? super Session, Unit> onSessionCreation) {
    Intrinsics.checkNotNullParameter(onSessionCreation, "onSessionCreation");
    if (!this.sessionCreationListeners.contains(onSessionCreation)) {
      // The cast fits the list's element type: a listener that accepts any supertype of Session
      // also accepts a Session. Repeated listeners are skipped.
      this.sessionCreationListeners.add((Function1<Session, Unit>) onSessionCreation);
    }
  }

  public final Session getArCoreSession() {
    return this.arCoreSession;
  }

  public final ArDepthWrapper getDepthProcessor() {
    return this.depthProcessor;
  }

  public final ArCameraRenderer getArCoreCamera() {
    return this.arCoreCamera;
  }

  public final Frame getCurrentFrame() {
    return this.currentFrame;
  }

  public final boolean isDepthSupported() {
    return this.depthSupported;
  }

  /**
   * True only when the session supports the mode and Build.MODEL does not contain "Android SDK
   * built for x86", matched case-sensitively; for example, an emulator with that model always gets
   * false.
   */
  public final boolean checkDepthModeSupported(Session session, Config.DepthMode depthMode) {
    Intrinsics.checkNotNullParameter(session, "session");
    Intrinsics.checkNotNullParameter(depthMode, "depthMode");
    String MODEL = Build.MODEL;
    Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
    boolean isRunningOnEmulator = StringsKt.contains(MODEL, "Android SDK built for x86", false);
    return session.isDepthModeSupported(depthMode) && !isRunningOnEmulator;
  }

  /**
   * Holds no members beyond its constructors.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
