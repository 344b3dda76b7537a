/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to that
 * function.
 */
package com.ixnevan.pilotlitesessionlib.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PilotLiteSessionActivity$f implements Observer, FunctionAdapter {
    public final Function1 function;

    public PilotLiteSessionActivity$f(Function1 function) {
        this.function = function;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object p0) {
        // The value goes to the function unchanged, with no null check or cast.
        this.function.invoke(p0);
    }

    public final boolean equals(Object other) {
        boolean result;
        // Any object that is both Observer and FunctionAdapter is compared through its getFunctionDelegate().
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            // Two adapters that wrap the same function compare equal; areEqual also accepts null
            // delegates.
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    public final int hashCode() {
        // Hashes the delegate so that equal adapters share a hash code, matching equals.
        return this.getFunctionDelegate().hashCode();
    }
}
