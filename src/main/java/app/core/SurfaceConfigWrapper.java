/*
 * Puts camera2 output-configuration handling behind the ConfigImpl interface, choosing an
 * implementation by SDK level either at construction or in wrap. Every public method forwards to
 * impl. equals and hashCode also delegate, so two wrappers are equal exactly when their
 * implementations are.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class SurfaceConfigWrapper {
    public final ConfigImpl impl;

    public SurfaceConfigWrapper(int surfaceGroupId, Surface surface) {
        // 根据API级别选择合适的实现
        int apiLevel = Build.VERSION.SDK_INT;
        // The checks run from the newest level down and the first match wins: a device on level 30
        // gets ConfigImplApi28. Below 24 the ConfigImplBase receives no group id.
        if (apiLevel >= 33) {
            this.impl = new ConfigImplApi33(surfaceGroupId, surface);
        } else if (apiLevel >= 28) {
            this.impl = new ConfigImplApi28(surfaceGroupId, surface);
        } else if (apiLevel >= 26) {
            this.impl = new ConfigImplApi26(surfaceGroupId, surface);
        } else if (apiLevel >= 24) {
            this.impl = new ConfigImplApi24(surfaceGroupId, surface);
        } else {
            this.impl = new ConfigImplBase(surface);
        }
    }

    public SurfaceConfigWrapper(ConfigImpl impl) {
        this.impl = impl;
    }

    /**
     * Takes an Object, so callers need not name OutputConfiguration in their own code. A
     * non-OutputConfiguration argument on level 24 or above fails with ClassCastException.
     */
    public static SurfaceConfigWrapper wrap(Object outputConfig) {
        if (outputConfig == null) {
            return null;
        }

        // Stays null below level 24, because no branch assigns it there, so wrap returns null on
        // those devices.
        ConfigImpl implementation = null;
        if (Build.VERSION.SDK_INT >= 33) {
            implementation = ConfigImplApi33.fromOutputConfiguration((OutputConfiguration) outputConfig);
        } else if (Build.VERSION.SDK_INT >= 28) {
            implementation = ConfigImplApi28.fromOutputConfiguration((OutputConfiguration) outputConfig);
        } else if (Build.VERSION.SDK_INT >= 26) {
            implementation = ConfigImplApi26.fromOutputConfiguration((OutputConfiguration) outputConfig);
        } else if (Build.VERSION.SDK_INT >= 24) {
            implementation = ConfigImplApi24.fromOutputConfiguration((OutputConfiguration) outputConfig);
        }

        // A factory method that returns null also yields a null wrapper rather than one with no
        // implementation.
        if (implementation == null) {
            return null;
        }
        return new SurfaceConfigWrapper(implementation);
    }

    public void setSurface(Surface surface) {
        this.impl.setSurface(surface);
    }

    public void close() {
        this.impl.close();
    }

    public String getPhysicalCameraId() {
        return this.impl.getPhysicalCameraId();
    }

    public Surface getSurface() {
        return this.impl.getSurface();
    }

    public void setPhysicalCameraId(String cameraId) {
        this.impl.setPhysicalCameraId(cameraId);
    }

    public void setStreamUseCase(long useCase) {
        this.impl.setStreamUseCase(useCase);
    }

    public Object getOutputConfiguration() {
        return this.impl.getOutputConfiguration();
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null; otherwise the result is whatever impl.equals decides.
        if (!(other instanceof SurfaceConfigWrapper)) {
            return false;
        }
        SurfaceConfigWrapper wrapper = (SurfaceConfigWrapper) other;
        return this.impl.equals(wrapper.impl);
    }

    /**
     * The operations every SDK-level implementation provides. getOutputConfiguration is typed as
     * Object, so this interface does not name OutputConfiguration.
     */
    public interface ConfigImpl {
        void close();

        Object getOutputConfiguration();

        String getPhysicalCameraId();

        Surface getSurface();

        void setPhysicalCameraId(String cameraId);

        void setStreamUseCase(long useCase);

        void setSurface(Surface surface);
    }
}
