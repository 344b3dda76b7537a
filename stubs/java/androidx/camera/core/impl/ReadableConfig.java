/* Stand-in for CameraX's androidx.camera.core.impl.ReadableConfig (CameraX is not available here):
 * a configuration whose options can be read. */
package androidx.camera.core.impl;

public interface ReadableConfig extends Config
{
}
