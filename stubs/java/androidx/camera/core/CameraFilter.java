/* Stand-in for CameraX's androidx.camera.core.CameraFilter (CameraX is not available here): picks
 * cameras from a list; filters that don't name their own identifier share DEFAULT_ID. */
package androidx.camera.core;

import androidx.camera.core.impl.Identifier;

import java.util.List;

public interface CameraFilter
{
    Identifier DEFAULT_ID = Identifier.create(new Object());

    List<CameraInfo> filter(List<CameraInfo> cameraInfos);

    Identifier getIdentifier();
}
