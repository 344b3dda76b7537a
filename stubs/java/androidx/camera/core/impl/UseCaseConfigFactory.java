/* Stand-in for CameraX's androidx.camera.core.impl.UseCaseConfigFactory (CameraX is not available
 * here): makes the default configurations of use cases. */
package androidx.camera.core.impl;

public interface UseCaseConfigFactory
{
}
