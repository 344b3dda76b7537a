package nativecore.settings;

import com.ixnevan.commonresourcelib.swig.IRatingViewModel;
import com.ixnevan.commonresourcelib.swig.IRatingViewModelSWIGJNI;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import nativecore.NativeCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native rating view model, which sends usage statistics: the reports are
 * recorded in REPORTS ("screen 0", "rating 4").
 */
@Implements(IRatingViewModelSWIGJNI.class)
public class ShadowIRatingViewModelSWIGJNI
{
    public static final List<String> REPORTS = new CopyOnWriteArrayList<>();

    public static final class RatingState
    {
    }

    @Implementation
    protected static void IRatingViewModel_ReportActionEventRating(long ptr, IRatingViewModel self, int rating)
    {
        REPORTS.add("rating " + rating);
    }

    @Implementation
    protected static void IRatingViewModel_ReportScreenEvent(long ptr, IRatingViewModel self, int type)
    {
        REPORTS.add("screen " + type);
    }

    @Implementation
    protected static void delete_IRatingViewModel(long ptr)
    {
        NativeCore.delete(ptr);
    }
}
