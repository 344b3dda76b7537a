package app.core;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE;

    public static TwoArgFunction<ComposeContext, Integer, UnitValue> lambda1;

    public final TwoArgFunction<ComposeContext, Integer, UnitValue> getLambda1() {
        return ComposableSingletons.lambda1;
    }

    static {
        INSTANCE = new ComposableSingletons();
        ComposableSingletons.lambda1 = ComposableLambdas.lambdaInstance(-1131826196, false, PopupLambda.INSTANCE);
    }
}
