package nativecore.files;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingAnnotationsViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingTriggerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IScreenSharingViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import nativecore.NativeCore;
import nativecore.Signal;
import nativecore.Value;

/**
 * Stands in for the native screen sharing of a session (behind the screen-sharing, annotations
 * and trigger view models): whether the expert shares, whether annotating is allowed, the
 * viewport the app renders into, and what the app sent: pans, zooms and annotation strokes in
 * normalised coordinates.
 */
@Implements(IScreenSharingViewModelSWIGJNI.class)
public class ShadowScreenSharing
{
    private static final Map<Integer, Sharing> sharings = new ConcurrentHashMap<>();

    public static final class Sharing
    {
        public final Value<Boolean> active = new Value<>(false), annotating = new Value<>(false);
        public final Signal renderRequests = new Signal();
        public volatile boolean viewportCreated;
        public volatile int width, height, scaling, frames;
        public final List<float[]> pans = new CopyOnWriteArrayList<>(), zooms = new CopyOnWriteArrayList<>();
        public final List<List<double[]>> strokes = new CopyOnWriteArrayList<>();
        public volatile List<double[]> stroke;
        public volatile int clears;
    }

    public static Sharing of(int sessionId)
    {
        return sharings.computeIfAbsent(sessionId, id -> new Sharing());
    }

    public static long create(int sessionId)
    {
        return NativeCore.add(of(sessionId));
    }

    public static long createAnnotations(int sessionId)
    {
        return create(sessionId);
    }

    public static long createTrigger(int sessionId)
    {
        return create(sessionId);
    }

    private static Sharing s(long p)
    {
        return NativeCore.get(p);
    }

    @Implementation protected static void IScreenSharingViewModel_OnPan(long p, IScreenSharingViewModel o, float x, float y) { s(p).pans.add(new float[] {x, y}); }
    @Implementation protected static void IScreenSharingViewModel_OnZoom(long p, IScreenSharingViewModel o, float f, float x, float y) { s(p).zooms.add(new float[] {f, x, y}); }
    @Implementation protected static void IScreenSharingViewModel_RegisterForRenderRequests(long p, IScreenSharingViewModel o, long cb, VoidSignalCallback c) { s(p).renderRequests.add(cb); }
    @Implementation protected static void IScreenSharingViewModel_ViewportDestroyed(long p, IScreenSharingViewModel o) { s(p).viewportCreated = false; }
    @Implementation protected static void IScreenSharingViewModel_ViewportRender(long p, IScreenSharingViewModel o) { s(p).frames++; }
    @Implementation protected static void delete_IScreenSharingViewModel(long p) { NativeCore.delete(p); }

    /** A new viewport asks for its first frame. */
    @Implementation
    protected static void IScreenSharingViewModel_ViewportCreated(long p, IScreenSharingViewModel o)
    {
        s(p).viewportCreated = true;
        s(p).renderRequests.fire();
    }

    @Implementation
    protected static void IScreenSharingViewModel_ViewportSizeChanged(long p, IScreenSharingViewModel o, int width, int height, int scaling)
    {
        Sharing s = s(p);
        s.width = width;
        s.height = height;
        s.scaling = scaling;
        s.renderRequests.fire();
    }

    @Implements(IScreenSharingAnnotationsViewModelSWIGJNI.class)
    public static class ShadowAnnotations
    {
        @Implementation protected static long IScreenSharingAnnotationsViewModel_IsAnnotatingSupported(long p, IScreenSharingAnnotationsViewModel o) { return s(p).annotating.ptr; }
        @Implementation protected static void IScreenSharingAnnotationsViewModel_StartAnnotationDrawing(long p, IScreenSharingAnnotationsViewModel o) { s(p).stroke = new ArrayList<>(); }
        @Implementation protected static void IScreenSharingAnnotationsViewModel_ClearAllAnnotations(long p, IScreenSharingAnnotationsViewModel o) { s(p).strokes.clear(); s(p).clears++; }
        @Implementation protected static void delete_IScreenSharingAnnotationsViewModel(long p) { NativeCore.delete(p); }

        @Implementation
        protected static void IScreenSharingAnnotationsViewModel_DrawNextAnnotationPoint(long p, IScreenSharingAnnotationsViewModel o, double x, double y)
        {
            if (s(p).stroke != null)
            {
                s(p).stroke.add(new double[] {x, y});
            }
        }

        @Implementation
        protected static void IScreenSharingAnnotationsViewModel_StopAnnotationDrawing(long p, IScreenSharingAnnotationsViewModel o)
        {
            if (s(p).stroke != null)
            {
                s(p).strokes.add(s(p).stroke);
                s(p).stroke = null;
            }
        }
    }

    @Implements(IScreenSharingTriggerViewModelSWIGJNI.class)
    public static class ShadowTrigger
    {
        @Implementation protected static long IScreenSharingTriggerViewModel_ScreenSharingActive(long p, IScreenSharingTriggerViewModel o) { return s(p).active.ptr; }
        @Implementation protected static void delete_IScreenSharingTriggerViewModel(long p) { NativeCore.delete(p); }
    }
}
