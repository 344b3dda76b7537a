package nativecore.settings;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateIDSWIGJNI;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native ID object: it holds the number and formats it in groups of three
 * digits from the right ("1 234 567 890").
 */
@Implements(DyngateIDSWIGJNI.class)
public class ShadowDyngateIDSWIGJNI
{
    @Implementation
    protected static long DyngateID_FromLong(long id)
    {
        return NativeCore.add(id);
    }

    @Implementation
    protected static String DyngateID_toFormattedId(long ptr, DyngateID self)
    {
        Long id = NativeCore.get(ptr);
        String digits = String.valueOf(id == null ? 0L : id);
        StringBuilder formatted = new StringBuilder(digits);
        for (int i = digits.length() - 3; i > 0; i -= 3)
        {
            formatted.insert(i, ' ');
        }
        return formatted.toString();
    }

    @Implementation
    protected static void delete_DyngateID(long ptr)
    {
        NativeCore.delete(ptr);
    }
}
