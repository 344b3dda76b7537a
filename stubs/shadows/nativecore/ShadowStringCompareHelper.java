package nativecore;

import com.ixnevan.teamviewerlib.helper.StringCompareHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the core's string compare hook: after jniInit the core compares names through
 * StringCompareHelper.compare/contains (RemoteSide.compare and contains call them as it would).
 */
@Implements(StringCompareHelper.class)
public class ShadowStringCompareHelper
{
    static boolean initialized;

    @Implementation
    protected static boolean jniInit()
    {
        initialized = true;
        return true;
    }
}
