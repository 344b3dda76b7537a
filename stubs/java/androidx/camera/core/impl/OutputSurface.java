/* Stand-in for CameraX's androidx.camera.core.impl.OutputSurface (CameraX is not available here):
 * a surface a session processor writes its output into. */
package androidx.camera.core.impl;

public final class OutputSurface
{
}
