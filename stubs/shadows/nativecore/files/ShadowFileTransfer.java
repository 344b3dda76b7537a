package nativecore.files;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStarted;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallbackImpl;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallbackImplSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.DeliverFileDownloadStartedSignalCallbackSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileAbortSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileAbortSignalCallbackSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallback;
import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.IDeliverFileErrorSignalCallbackSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ClassicalFileTransferViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferSetupViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferSetupViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IClassicalFileTransferViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nativecore.NativeCore;
import nativecore.Signal;
import nativecore.Value;

/**
 * Stands in for the native file delivery (behind IClassicalFileTransferSetupViewModel and
 * ClassicalFileTransferViewModelNative): the root folder the app set, and per session the
 * started (path, sender), progress, finished, aborted and error signals and the unread count.
 * A delivered file is written into the root folder.
 */
@Implements(IClassicalFileTransferViewModelSWIGJNI.class)
public class ShadowFileTransfer
{
    /** The root folder set through the setup view model (one for the core). */
    public static volatile String rootPath = "";
    private static final Map<Integer, Transfer> transfers = new ConcurrentHashMap<>();

    /** The DeliverFileDownloadStarted struct. */
    public static final class Started
    {
        public String filePath = "";
        public long senderDyngateId;
    }

    public static final class Transfer
    {
        public final Signal started = new Signal(), progress = new Signal(), finished = new Signal();
        public final Signal aborted = new Signal(), error = new Signal();
        public final Value<Integer> unread = new Value<>(0);

        /** The remote side delivers a file: started, progress 50 and 100, written, finished. */
        public File deliver(long senderId, String name, String content) throws IOException
        {
            File file = new File(rootPath, name);
            Started s = new Started();
            s.filePath = file.getPath();
            s.senderDyngateId = senderId;
            started.fire(NativeCore.add(s));
            progress.fire(50);
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            progress.fire(100);
            unread.set(unread.get() + 1);
            finished.fire();
            return file;
        }
    }

    public static Transfer of(int sessionId)
    {
        return transfers.computeIfAbsent(sessionId, id -> new Transfer());
    }

    public static long create(int sessionId)
    {
        return NativeCore.add(of(sessionId));
    }

    public static long createSetup()
    {
        return NativeCore.add(new Object());
    }

    private static Transfer t(long p)
    {
        return NativeCore.get(p);
    }

    @Implementation protected static long ClassicalFileTransferViewModelNative_GetUnreadFilesCount(long p, ClassicalFileTransferViewModelNative o) { return t(p).unread.ptr; }
    @Implementation protected static void ClassicalFileTransferViewModelNative_MarkAllFilesRead(long p, ClassicalFileTransferViewModelNative o) { t(p).unread.set(0); }
    @Implementation protected static void ClassicalFileTransferViewModelNative_RegisterForDownloadAborted(long p, ClassicalFileTransferViewModelNative o, long cb, IDeliverFileAbortSignalCallback c) { t(p).aborted.add(cb); }
    @Implementation protected static void ClassicalFileTransferViewModelNative_RegisterForDownloadError(long p, ClassicalFileTransferViewModelNative o, long cb, IDeliverFileErrorSignalCallback c) { t(p).error.add(cb); }
    @Implementation protected static void ClassicalFileTransferViewModelNative_RegisterForDownloadFinished(long p, ClassicalFileTransferViewModelNative o, long cb, VoidSignalCallback c) { t(p).finished.add(cb); }
    @Implementation protected static void ClassicalFileTransferViewModelNative_RegisterForDownloadProgress(long p, ClassicalFileTransferViewModelNative o, long cb, IntSignalCallback c) { t(p).progress.add(cb); }
    @Implementation protected static void ClassicalFileTransferViewModelNative_RegisterForDownloadStarted(long p, ClassicalFileTransferViewModelNative o, long cb, DeliverFileDownloadStartedSignalCallback c) { t(p).started.add(cb); }
    @Implementation protected static String ClassicalFileTransferViewModelNative_GetFilePath(long p, ClassicalFileTransferViewModelNative o) { return rootPath; }
    @Implementation protected static void delete_ClassicalFileTransferViewModelNative(long p) { NativeCore.delete(p); }

    @Implements(IClassicalFileTransferSetupViewModelSWIGJNI.class)
    public static class ShadowSetup
    {
        @Implementation protected static void IClassicalFileTransferSetupViewModel_SetRootPath(long p, IClassicalFileTransferSetupViewModel o, String path) { rootPath = path; }
        @Implementation protected static void delete_IClassicalFileTransferSetupViewModel(long p) { NativeCore.delete(p); }
    }

    @Implements(DeliverFileDownloadStartedSWIGJNI.class)
    public static class ShadowStarted
    {
        private static Started s(long p) { return NativeCore.get(p); }

        @Implementation protected static String DeliverFileDownloadStarted_filePath_get(long p, DeliverFileDownloadStarted o) { return s(p).filePath; }
        @Implementation protected static void DeliverFileDownloadStarted_filePath_set(long p, DeliverFileDownloadStarted o, String v) { s(p).filePath = v; }
        @Implementation protected static long DeliverFileDownloadStarted_senderDyngateId_get(long p, DeliverFileDownloadStarted o) { return s(p).senderDyngateId; }
        @Implementation protected static void DeliverFileDownloadStarted_senderDyngateId_set(long p, DeliverFileDownloadStarted o, long v) { s(p).senderDyngateId = v; }
        @Implementation protected static long new_DeliverFileDownloadStarted() { return NativeCore.add(new Started()); }
        @Implementation protected static void delete_DeliverFileDownloadStarted(long p) { NativeCore.delete(p); }
    }

    @Implements(DeliverFileDownloadStartedSignalCallbackSWIGJNI.class)
    public static class ShadowStartedCallback
    {
        @Implementation protected static long DeliverFileDownloadStartedSignalCallback_SWIGUpcast(long p) { return p; }
        @Implementation protected static void delete_DeliverFileDownloadStartedSignalCallback(long p) { NativeCore.delete(p); }
        @Implementation protected static void DeliverFileDownloadStartedSignalCallback_OnCallback(long p, DeliverFileDownloadStartedSignalCallback o, long d, DeliverFileDownloadStarted data) { NativeCore.call(p, d); }
    }

    @Implements(DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.class)
    public static class ShadowStartedCallbackImpl
    {
        @Implementation protected static long DeliverFileDownloadStartedSignalCallbackImpl_SWIGUpcast(long p) { return p; }
        @Implementation protected static void delete_DeliverFileDownloadStartedSignalCallbackImpl(long p) { NativeCore.delete(p); }
        @Implementation protected static long new_DeliverFileDownloadStartedSignalCallbackImpl() { return NativeCore.newCallback(); }
        /**
         * The empty body ignores take and changes nothing, unlike the native code SWIG generates
         * for a director, which switches its reference to the Java object between a weak and a
         * strong global reference.
         */
        @Implementation protected static void DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(DeliverFileDownloadStartedSignalCallbackImpl o, long p, boolean take) { }

        @Implementation
        protected static void DeliverFileDownloadStartedSignalCallbackImpl_director_connect(DeliverFileDownloadStartedSignalCallbackImpl self, long p, boolean memOwn, boolean weakGlobal)
        {
            // memOwn and weakGlobal are ignored and the lambda holds self strongly, whereas the
            // director_connect SWIG generates stores a weak or a strong global reference to self,
            // as weakGlobal asks.
            NativeCore.connect(p, args -> DeliverFileDownloadStartedSignalCallbackImplSWIGJNI.SwigDirector_DeliverFileDownloadStartedSignalCallbackImpl_PerformCallback(self, ((Number) args[0]).longValue()));
        }
    }

    @Implements(IDeliverFileAbortSignalCallbackSWIGJNI.class)
    public static class ShadowAbortCallback
    {
        @Implementation protected static long IDeliverFileAbortSignalCallback_SWIGUpcast(long p) { return p; }
        @Implementation protected static void delete_IDeliverFileAbortSignalCallback(long p) { NativeCore.delete(p); }
        @Implementation protected static long new_IDeliverFileAbortSignalCallback() { return NativeCore.newCallback(); }
        /**
         * As with the started callback, take is ignored here, so no reference is switched between
         * weak and strong as SWIG's director code would do.
         */
        @Implementation protected static void IDeliverFileAbortSignalCallback_change_ownership(IDeliverFileAbortSignalCallback o, long p, boolean take) { }

        @Implementation
        protected static void IDeliverFileAbortSignalCallback_director_connect(IDeliverFileAbortSignalCallback self, long p, boolean memOwn, boolean weakGlobal)
        {
            // memOwn and weakGlobal are ignored here too, and the lambda keeps self strongly
            // reachable rather than through a weak global reference.
            NativeCore.connect(p, args -> IDeliverFileAbortSignalCallbackSWIGJNI.SwigDirector_IDeliverFileAbortSignalCallback_PerformCallback(self, ((Number) args[0]).intValue()));
        }
    }

    @Implements(IDeliverFileErrorSignalCallbackSWIGJNI.class)
    public static class ShadowErrorCallback
    {
        @Implementation protected static long IDeliverFileErrorSignalCallback_SWIGUpcast(long p) { return p; }
        @Implementation protected static void delete_IDeliverFileErrorSignalCallback(long p) { NativeCore.delete(p); }
        @Implementation protected static long new_IDeliverFileErrorSignalCallback() { return NativeCore.newCallback(); }
        /**
         * Here too take is ignored, unlike SWIG's director code, which switches the Java reference
         * between weak and strong.
         */
        @Implementation protected static void IDeliverFileErrorSignalCallback_change_ownership(IDeliverFileErrorSignalCallback o, long p, boolean take) { }

        @Implementation
        protected static void IDeliverFileErrorSignalCallback_director_connect(IDeliverFileErrorSignalCallback self, long p, boolean memOwn, boolean weakGlobal)
        {
            // Both flags are ignored and self stays strongly held by the lambda, unlike SWIG's
            // director_connect, which honours weakGlobal.
            NativeCore.connect(p, args -> IDeliverFileErrorSignalCallbackSWIGJNI.SwigDirector_IDeliverFileErrorSignalCallback_PerformCallback(self, ((Number) args[0]).intValue()));
        }
    }
}
