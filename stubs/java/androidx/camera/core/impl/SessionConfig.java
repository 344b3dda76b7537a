/* Stand-in for CameraX's androidx.camera.core.impl.SessionConfig (CameraX is not available here):
 * the configuration of a capture session. */
package androidx.camera.core.impl;

public final class SessionConfig
{
}
