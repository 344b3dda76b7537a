/* Stand-in for CameraX (androidx.camera), which is not available here: a camera that draws
 * generated frames into the surface its preview is given. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** One back camera (with a flash unit); use cases bound to it run until unbound. */
public final class ProcessCameraProvider
{
    private static ProcessCameraProvider instance;
    private final List<UseCase> bound = new ArrayList<>();
    public boolean torchOn;
    public float zoomRatio = 1f;

    /**
     * The future is already complete when returned here; in CameraX it completes once the provider
     * is initialised.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new ProcessCameraProvider();
        }
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    /**
     * The owner is ignored: use cases start at once and run until unbindAll, unlike CameraX, which
     * runs them with the owner's lifecycle.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases)
    {
        for (UseCase useCase : useCases)
        {
            if (!bound.contains(useCase))
            {
                bound.add(useCase);
                useCase.onBound();
            }
        }
        final int facing = selector.lensFacing;
        return new Camera()
        {
            @Override
            public CameraControl getCameraControl()
            {
                return new CameraControl()
                {
                    @Override
                    public void enableTorch(boolean torch) { torchOn = torch; }

                    @Override
                    public void setZoomRatio(float ratio) { zoomRatio = ratio; }
                };
            }

            @Override
            public CameraInfo getCameraInfo()
            {
                return new CameraInfo()
                {
                    @Override
                    public boolean hasFlashUnit() { return facing == CameraSelector.LENS_FACING_BACK; }

                    @Override
                    public int getLensFacing() { return facing; }

                    /** The sensor is mounted at 90 degrees, as on most phones. */
                    @Override
                    public int getSensorRotationDegrees(int relativeRotation) { return (90 - relativeRotation * 90 + 360) % 360; }
                };
            }
        };
    }

    public void unbindAll()
    {
        for (UseCase useCase : bound)
        {
            useCase.onUnbound();
        }
        bound.clear();
    }
}
