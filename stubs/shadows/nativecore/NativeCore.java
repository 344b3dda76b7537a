package nativecore;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

/**
 * Stands in for the native (C++) core behind the SWIG *SWIGJNI classes: its heap of objects.
 *
 * HOW THE STAND-IN WORKS (read this before adding a shadow):
 * - Every native object is a plain Java state object kept here under a fake pointer:
 *   long ptr = NativeCore.add(state); State s = NativeCore.get(ptr); NativeCore.delete(ptr).
 *   A pointer is never 0, so wrappers treat it as a live object.
 * - A *SWIGJNI class gets a Robolectric shadow in this package (or a sub-package of it):
 *   "@Implements(XSWIGJNI.class) public class ShadowXSWIGJNI" with one
 *   "@Implementation protected static ..." per native method the app calls, same name and
 *   parameters. Register it: /work/tools/addshadow nativecore.ShadowXSWIGJNI.
 *   A class with a registered shadow is instrumented: its natives the shadow lacks return
 *   0/false/null. A class without one is not: its natives throw UnsatisfiedLinkError.
 * - SWIGUpcast: base and derived share one pointer here, so every X_SWIGUpcast(ptr) returns ptr
 *   (NativeCore.upcast). It must be shadowed, or the base wrapper gets pointer 0.
 * - delete_X(ptr): NativeCore.delete(ptr). new_X(): NativeCore.add(new XState()).
 * - Director callbacks (the Java classes with PerformCallback/OnCallback and an
 *   X_director_connect native): new_X() returns NativeCore.newCallback(); X_director_connect(self,
 *   ptr, ...) calls NativeCore.connect(ptr, args -> XSWIGJNI.SwigDirector_X_PerformCallback(self,
 *   ...)), i.e. the upcall the real library would make. A registerForY(cbPtr, cb) native adds
 *   cbPtr to a Signal kept in the state object; the core fires it with signal.fire(args...).
 * - NativeLiveData values (NativeLiveDataBool/Int/String/StringUTF8): keep a Value<T> in the state;
 *   the getter native returns value.ptr; value.set(x) fires the change callbacks.
 * - The remote side (partner, expert, server) is played by RemoteSide: add a public static method
 *   there for each event of your area (claim stubs/shadows/nativecore/RemoteSide.java, short edit);
 *   it reaches your shadow's state and fires the signals.
 * - Shared application state (client id, machine settings, data path, the app's callbacks given
 *   to TVApplicationAndroidPilotWrapper.onCreate, session window opening) is in Core.
 * - Everything a shadow fires reaches the app on the main thread (Signal.fire, NativeCore.onMain).
 * Examples: ShadowINetworkControlSWIGJNI (plain state), ShadowSwigCallbackSWIGJNI (director
 * callbacks), ShadowSettingsSWIGJNI + Core.setSetting (values with listeners), RemoteSide.
 */
public final class NativeCore
{
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
    private static final AtomicLong nextPtr = new AtomicLong(0x10000);

    private NativeCore()
    {
    }

    public static long add(Object state)
    {
        long ptr = nextPtr.addAndGet(16);
        objects.put(ptr, state);
        return ptr;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long ptr)
    {
        return (T) objects.get(ptr);
    }

    public static void delete(long ptr)
    {
        objects.remove(ptr);
    }

    public static long upcast(long ptr)
    {
        return ptr;
    }

    /** Native object of a director callback; its upcall is set by connect(). */
    public static long newCallback()
    {
        return add(new Callback());
    }

    public static void connect(long ptr, Consumer<Object[]> upcall)
    {
        Callback callback = get(ptr);
        if (callback != null)
        {
            callback.upcall = upcall;
        }
    }

    /** Calls the callback behind ptr as the C++ virtual call would (for X_OnCallback natives). */
    public static void call(long ptr, Object... args)
    {
        Object state = get(ptr);
        if (state instanceof Callback && ((Callback) state).upcall != null)
        {
            ((Callback) state).upcall.accept(args);
        }
    }

    /** Runs on the main thread (LiveData and views need it): now if already there, else posted. */
    public static void onMain(Runnable runnable)
    {
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            runnable.run();
        }
        else
        {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Native object of a callback: the upcall into its Java director, and whether connected. */
    public static final class Callback
    {
        public Consumer<Object[]> upcall;
        public boolean connected = true;
    }
}
