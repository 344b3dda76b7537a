package app.core;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter that only accepts cameras that match the lens facing.
 */
public class LensFacingFilter implements CameraFilter {
    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> result = new ArrayList<>();
        for (CameraInfo cameraInfo : cameraInfos) {
            // Every entry must be a CameraInfoInternal; any other type fails this check rather than
            // being skipped.
            Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal,
                    "The camera info doesn't contain internal implementation.");
            Integer lensFacing = ((CameraInfoInternal) cameraInfo).getLensFacing();
            // Cameras whose lens facing is null never match; input order is kept in the result.
            if (lensFacing != null && lensFacing == this.lensFacing) {
                result.add(cameraInfo);
            }
        }
        return result;
    }

    public int lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public Identifier getIdentifier() {
        return CompatibilityIds.getCompatibilityId(this);
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
