/* Stand-in for CameraX's androidx.camera.core.impl.RequestProcessor (CameraX is not available
 * here): sends capture requests on behalf of a session processor. */
package androidx.camera.core.impl;

public interface RequestProcessor
{
}
