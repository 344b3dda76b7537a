/* Stand-in for CameraX's androidx.camera.core.impl.Config (CameraX is not available here): the
 * named, typed options a configuration holds. */
package androidx.camera.core.impl;

public interface Config
{
    /** An option's identity: its name and the type of its value. */
    final class Option<T>
    {
        public final String id;
        public final Class<?> valueClass;

        private Option(String id, Class<?> valueClass)
        {
            this.id = id;
            this.valueClass = valueClass;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass)
        {
            return new Option<>(id, valueClass);
        }
    }
}
