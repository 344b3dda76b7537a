/*
 * Binds one CameraX Preview to a lifecycle owner and then exposes torch, zoom and camera info
 * through the bound Camera. startCamera fetches the ProcessCameraProvider asynchronously, builds
 * the preview, unbinds other use cases, binds it, attaches the last surface provider set, and
 * posts the flash-unit flag to cameraReady before running the callback. Until that listener has
 * run, camera is null, so enableTorch and setZoomRatio do nothing and getCameraInfo returns null.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraController {
    public Camera camera;
    public Preview preview;
    public final int lensFacing = 1;
    public Preview.SurfaceProvider surfaceProvider;
    public final Executor mainExecutor;
    /**
     * Starts false; after binding it holds whether the camera has a flash unit, so false also
     * covers a bound camera without flash.
     */
    public final MutableLiveData<Boolean> cameraReady;

    public CameraController(Context context) {
        super();
        mainExecutor = ContextCompat.getMainExecutor(context);
        cameraReady = new MutableLiveData<Boolean>(false);
    }

    public final void setSurfaceProvider(Preview.SurfaceProvider surfaceProvider) {
        // Kept so a preview created later by startCamera can be given the same provider.
        this.surfaceProvider = surfaceProvider;
        try {
            if (preview != null) {
                preview.setSurfaceProvider(this.surfaceProvider);
            }
        } catch (NullPointerException ignored) { }
    }

    @SuppressLint("RestrictedApi")
    public final void startCamera(LifecycleOwner lifecycleOwner, Context context,
                                  Function0<Unit> callback)
    {
        // A non-null preview means binding already happened, so the else branch only runs the
        // callback, synchronously on the caller's thread.
        if (preview == null) {
            final CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(lensFacing)
                    .build();
            final ListenableFuture cameraProviderFuture =
                    ProcessCameraProvider.getInstance(context);
            // The listener runs on the main executor once the provider future completes.
            cameraProviderFuture.addListener(
                    () -> {
                        try {
                            final ProcessCameraProvider cameraProvider =
                                    (ProcessCameraProvider) cameraProviderFuture.get();
                            preview = new Preview.Builder()
                                    .setTargetResolution(new Size(1920, 1080))
                                    .setTargetRotation(1)
                                    .build();
                            // Removes use cases previously bound through this provider, so only
                            // this preview stays bound.
                            cameraProvider.unbindAll();
                            camera = cameraProvider.bindToLifecycle(lifecycleOwner,
                                    cameraSelector, preview);
                            if (preview != null) {
                                preview.setSurfaceProvider(this.surfaceProvider);
                            }
                            // requireNonNull turns a null camera into a NullPointerException,
                            // which the catch below rethrows; postValue reaches observers later
                            // rather than at once.
                            cameraReady.postValue(Objects.requireNonNull(camera)
                                    .getCameraInfo().hasFlashUnit());
                            if (callback != null) {
                                callback.invoke();
                            }
                        } catch (Throwable throwable) {
                            // Checked exceptions from get(), such as ExecutionException, propagate
                            // unwrapped; the outer throw is never reached because sneakyThrow
                            // itself throws.
                            throw sneakyThrow(throwable);
                        }
                    },
                    ContextCompat.getMainExecutor(context));
        } else {
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public final void enableTorch(final boolean on) {
        if (camera != null) {
            final CameraControl cameraControl = camera.getCameraControl();
            if (cameraControl != null) {
                cameraControl.enableTorch(on);
            }
        }
    }

    public final CameraInfo getCameraInfo() {
        return (camera != null) ? camera.getCameraInfo() : null;
    }

    public final LiveData<Boolean> getCameraState() {
        return cameraReady;
    }

    public final Executor getExecutor() {
        return mainExecutor;
    }

    public final void setZoomRatio(float newValue) {
        if (camera != null) {
            final CameraControl cameraControl = camera.getCameraControl();
            if (cameraControl != null) {
                cameraControl.setZoomRatio(newValue);
            }
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException arises and any
        // Throwable, checked or not, leaves the method as is.
        throw (T) thrown;
    }
}
