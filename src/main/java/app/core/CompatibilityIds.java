package app.core;

public final class CompatibilityIds {
    public static CompatibilityId getCompatibilityId(CameraFilter cameraFilter) {
        return CameraFilter.COMPATIBILITY_ID;
    }
}
