/* Stand-in for CameraX's androidx.camera.core.impl.Identifier (CameraX is not available here): an
 * identity made from a value. */
package androidx.camera.core.impl;

public final class Identifier
{
    private final Object value;

    private Identifier(Object value)
    {
        this.value = value;
    }

    public static Identifier create(Object value)
    {
        return new Identifier(value);
    }
}
