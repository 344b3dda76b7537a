package nativecore.marking;

import com.ixnevan.libs.opengltext.FontEntry;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nativecore.NativeCore;

/**
 * Stands in for the native font loader of the 3D text: a font is its path and size.
 */
@Implements(FontEntry.class)
public class ShadowFontEntry
{
    @Implementation
    protected long nativeCreate(float size, String path)
    {
        return size > 0 && path != null && !path.isEmpty() ? NativeCore.add(new Object[]{size, path}) : 0;
    }
}
