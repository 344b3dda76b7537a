/*
 * Extends SceneDirector2 by pairing it with an ArSceneDirector that owns the ARCore session,
 * camera and depth data. Lifecycle overrides call both sides in a fixed order. initialize and
 * drawFrame run the base first, while resume and release run ARCore first. shouldRender advances
 * ARCore's frame on every call and publishes through tracking, which also serves as the ready
 * state, whether the camera is tracking. Hit tests cast rays through ARCore's camera into the base
 * scene's root node, which is also where anchor nodes hang.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.ar.core.Anchor;
import com.google.ar.core.CameraConfig;
import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;

import java.util.List;

/**
 * The presenter's scene when the session supports AR: the markers' scene graph (rendered,
 * grabbed and streamed like any scene) over ARCore's camera image, seen through ARCore's camera;
 * markers are anchored to what ARCore tracks.
 */
public final class ArSceneDirector2 extends SceneDirector2
{
    public final ArSceneDirector ar;
    /**
     * Starts false and is updated on every shouldRender through setValue, which LiveData allows
     * only on the main thread.
     */
    public final MutableLiveData<Boolean> tracking = new MutableLiveData<>(false);
    /** Whether placed arrows are detected as such, and whether markers fall back to no anchor. */
    public boolean arrowDetection;
    public boolean withoutAnchor;
    /**
     * Cleared through updateVisibility; while false, shouldRender still advances ARCore but
     * reports nothing to render.
     */
    public boolean visible = true;

    public ArSceneDirector2(Context context, BitmapResourcesCache bitmapResourcesCache)
    {
        super(context, bitmapResourcesCache, null, null);
        // ARCore is asked for a 30 fps camera configuration, and the ARCore side gets its own
        // ResourceManager over the app's assets.
        ar = new ArSceneDirector(context, CameraConfig.TargetFps.TARGET_FPS_30, new ResourceManager(context.getAssets()), new ArCameraRenderer());
    }

    /** Presenters created from now on render their scene through ARCore. */
    public static void register()
    {
        // The two-argument constructor becomes the factory, so the registry builds this class from
        // a context and a bitmap cache.
        RendererRegistry.Companion.setFactory(ArSceneDirector2::new);
    }

    public boolean isArReady()
    {
        Frame frame = ar.getCurrentFrame();
        // Ready only when a session exists, a frame has been taken and ARCore reports the camera
        // as tracking.
        return ar.getArCoreSession() != null && frame != null && frame.getCamera().getTrackingState() == TrackingState.TRACKING;
    }

    public void setArFlags(boolean arrowDetection, boolean withoutAnchor)
    {
        this.arrowDetection = arrowDetection;
        this.withoutAnchor = withoutAnchor;
    }

    public ArCamera getArCamera() { return ar.getArCoreCamera(); }

    public Frame getCurrentFrame() { return ar.getCurrentFrame(); }

    public ArDepthWrapper getDepthWrapper() { return ar.getDepthProcessor(); }

    /** Where anchor nodes hang: with the markers. */
    public SceneNode getAnchorParent() { return getRootNode(); }

    public Anchor anchorFromPose(Pose pose)
    {
        Session session = ar.getArCoreSession();
        // Without a session no anchor is made and null is returned.
        return session == null ? null : session.createAnchor(pose);
    }

    /** The mean depth (metres) at the points, or null when there is none. */
    public Float averageDepth(List<Point> points)
    {
        // Null and non-positive depths count as missing. For example, depths 1.0, null, 0 and 2.0
        // give (1.0 + 2.0) / 2 = 1.5, and all-missing depths give null.
        List<Float> depths = ar.getDepthAtPoints(new java.util.ArrayList<>(points));
        float sum = 0f;
        int count = 0;
        for (Float depth : depths)
        {
            if (depth != null && depth > 0f)
            {
                sum += depth;
                count++;
            }
        }
        return count == 0 ? null : sum / count;
    }

    @Override
    public void initialize(Context context)
    {
        super.initialize(context);
        ar.initialize(context);
    }

    @Override
    public void release()
    {
        ar.release();
        super.release();
    }

    @Override
    public void onRenderSizeChanged(int width, int height)
    {
        super.onRenderSizeChanged(width, height);
        // The render size also becomes the session's display geometry with rotation 0, so ARCore's
        // image matches the surface.
        ar.onRenderSizeChanged(width, height);
        Session session = ar.getArCoreSession();
        if (session != null)
        {
            session.setDisplayGeometry(0, width, height);
        }
    }

    @Override
    public void reconnectCamera(Context context)
    {
        ar.reconnectCamera(context);
        Session session = ar.getArCoreSession();
        // After reconnecting, the display geometry is set again from the last render size, but
        // only once a nonzero width is known.
        if (session != null && renderSize.getWidth() > 0)
        {
            session.setDisplayGeometry(0, renderSize.getWidth(), renderSize.getHeight());
        }
    }

    @Override
    public void stopCamera() { ar.stopCamera(); }

    /** Takes ARCore's next frame; renders when there is a frame. */
    @Override
    public boolean shouldRender()
    {
        // Called to take ARCore's next frame; its own return value is ignored.
        ar.shouldRender();
        tracking.setValue(isArReady());
        return visible && ar.getCurrentFrame() != null;
    }

    @Override
    public void resume()
    {
        ar.resume();
        super.resume();
    }

    @Override
    public void drawFrame()
    {
        super.drawFrame();
        ar.drawFrame();
    }

    @Override
    public SceneNode findNodeAt(float x, float y)
    {
        // The ray comes from ARCore's camera, so x and y are surface pixels; null means no node
        // under the root was hit.
        HitTester tester = new HitTester(new HitTestOptions(null));
        tester.root = getRootNode();
        HitResult hit = tester.hitTest(getArCamera().castRay(x, y));
        return hit == null ? null : hit.getNode();
    }

    @Override
    public void reset()
    {
        ar.stopCamera();
        getRootNode().children.clear();
    }

    @Override
    public String getStatsSummary()
    {
        return "ARCore tracking: " + isArReady() + "\nDepth: " + ar.isDepthSupported();
    }

    @Override
    public ArCamera getScene() { return getArCamera(); }

    /** ARCore drives the camera itself. */
    @Override
    public void attachCamera(CameraController cameraController)
    {
        // Instead of giving the controller a camera, augmentation is turned on when a controller
        // is passed and off for null.
        ar.setAugmentationEnabled(cameraController != null);
    }

    @Override
    public LiveData<Boolean> getReadyState() { return tracking; }

    @Override
    public boolean updateVisibility(boolean visible)
    {
        this.visible = visible;
        // Always reports the change as accepted; only the flag read by shouldRender changes.
        return true;
    }
}
