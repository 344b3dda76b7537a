/*
 * Base for main-thread dispatchers. toString names Dispatchers.Main or Dispatchers.Main.immediate
 * when the instance is one of them, and otherwise gives the simple class name and hex address.
 */
package app.core;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcher extends MainCoroutineDispatcher {

    public abstract MainDispatcher getImmediate();

    @Override
    public String toString() {
        String describeMain = describeMain();
        if (describeMain != null) {
            return describeMain;
        }
        return DebugStringsKt.getClassSimpleName(this) + "@" + DebugStringsKt.getHexAddress(this);
    }

    public final String describeMain() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainCoroutineDispatcher immediate = null;
        try {
            // getImmediate may be unsupported; the exception is swallowed so that describeMain
            // returns null instead of failing toString.
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }
}
