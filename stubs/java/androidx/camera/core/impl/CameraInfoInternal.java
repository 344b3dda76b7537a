/* Stand-in for CameraX's androidx.camera.core.impl.CameraInfoInternal (CameraX is not available
 * here): the camera info of CameraX's own camera implementations. */
package androidx.camera.core.impl;

import androidx.camera.core.CameraInfo;

public interface CameraInfoInternal extends CameraInfo
{
}
