package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;

public abstract class MainDispatcher extends CoroutineDispatcher {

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
        MainDispatcher main = DispatcherProvider.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcher immediate = null;
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }
}
