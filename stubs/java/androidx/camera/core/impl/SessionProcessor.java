/* Stand-in for CameraX's androidx.camera.core.impl.SessionProcessor (CameraX is not available
 * here): a vendor extension that processes a capture session. */
package androidx.camera.core.impl;

public interface SessionProcessor
{
}
