/*
 * Puts a camera surface under the base scene. Setup, resume and both size changes run the base
 * class first, then the camera. Release runs in reverse: camera first, then the base. The markers,
 * hit tests, reset and still scene camera all go to the camera surface, not to the base scene. The
 * ready state turns true only once a camera controller is attached.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The presenter's scene on the phone-camera path (no glasses attached): the phone camera's image
 * (SceneCameraSurface, fed by CameraController) with the markers' layer over it, rendered,
 * grabbed and streamed like any scene.
 */
public final class CameraSceneDirector extends SceneDirector2
{
    public final SceneCameraSurface camera;
    public final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);
    public boolean visible = true;

    public CameraSceneDirector(Context context, BitmapResourcesCache bitmapResourcesCache, PostProcessor postProcessor)
    {
        super(context, bitmapResourcesCache, null, postProcessor);
        camera = new SceneCameraSurface(context, 30f, new ResourceManager(context.getAssets()), new Renderer());
        // Hangs the camera surface's node tree under the director's own root.
        getSceneRoot().addChild(camera.getSceneRoot());
    }

    @Override
    public void initialize(Context context)
    {
        super.initialize(context);
        camera.initialize(context);
    }

    @Override
    public void release()
    {
        // The camera is released before the base class, the reverse of initialize.
        camera.release();
        super.release();
    }

    @Override
    public void onViewSizeChanged(int width, int height)
    {
        super.onViewSizeChanged(width, height);
        camera.onViewSizeChanged(width, height);
    }

    @Override
    public void onRenderSizeChanged(int width, int height)
    {
        super.onRenderSizeChanged(width, height);
        camera.onRenderSizeChanged(width, height);
    }

    @Override
    public void reconnectCamera(Context context) { camera.reconnectCamera(context); }

    @Override
    public void stopCamera() { camera.stopCamera(); }

    /**
     * While hidden, nothing renders, whatever the camera reports.
     */
    @Override
    public boolean shouldRender() { return visible && camera.shouldRender(); }

    @Override
    public void resume()
    {
        super.resume();
        camera.resume();
    }

    /** The camera image is drawn into the director's framebuffer, under the markers. */
    @Override
    public void drawFrame()
    {
        super.drawFrame();
        camera.drawFrame();
    }

    /** The markers hang in the camera surface's hit-test layer. */
    @Override
    public SceneNode getRootNode() { return camera.sceneLayer; }

    @Override
    public SceneNode findNodeAt(float x, float y) { return camera.findNodeAt(x, y); }

    /**
     * Only the markers in the camera's layer are removed. The camera image stays.
     */
    @Override
    public void reset() { camera.sceneLayer.children.clear(); }

    @Override
    public String getStatsSummary() { return "Camera resolution: " + camera.cameraResolution; }

    @Override
    public ArCamera getScene() { return camera.getStillSceneCamera(); }

    @Override
    public void attachCamera(CameraController cameraController)
    {
        camera.setCameraHandler(cameraController);
        cameraController.setSurfaceProvider(camera);
        // Ready is set only after the surface and controller are linked both ways.
        // LiveData.setValue must run on the main thread.
        ready.setValue(true);
    }

    @Override
    public LiveData<Boolean> getReadyState() { return ready; }

    @Override
    public boolean updateVisibility(boolean visible)
    {
        this.visible = visible;
        // The new visibility is always accepted and takes effect through shouldRender.
        return true;
    }
}
