/*
 * Holds one shared composable lambda. The static initializer creates it once by wrapping
 * PopupLambda.INSTANCE with key -1131826196, the same key PopupLambda uses for its trace events,
 * and getLambda1 returns it.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE;

    public static Function2<Composer, Integer, Unit> lambda1;

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return ComposableSingletons.lambda1;
    }

    static {
        INSTANCE = new ComposableSingletons();
        ComposableSingletons.lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1131826196, false, PopupLambda.INSTANCE);
    }
}
