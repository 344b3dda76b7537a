package com.ixnevan.pilotlitesessionlib.activity;

import androidx.lifecycle.Observer;

import app.core.o51;
import app.core.x51;
import app.core.z41;
import app.core.zl1;

/**
 * Equality and hash follow the wrapped function, so two adapters around the same function count as
 * the same observer.
 */
public final class PilotLiteSessionActivity$f implements Observer, x51 {
    public final z41 function;

    public PilotLiteSessionActivity$f(z41 function) {
        this.function = function;
    }

    public final o51<?> a() {
        return this.function;
    }

    public final void b(Object p0) {
        this.function.M(p0);
    }

    public final boolean equals(Object other) {
        boolean result;
        // Any object that is both Observer and x51 is compared through its a().
        if (other instanceof Observer && other instanceof x51) {
            result = zl1.b(this.a(), ((x51) other).a());
        } else {
            result = false;
        }

        return result;
    }

    public final int hashCode() {
        return this.a().hashCode();
    }
}
