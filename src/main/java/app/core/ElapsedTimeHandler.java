package app.core;

public final class ElapsedTimeHandler extends LambdaBase implements OneArgFunction {

    public static final ElapsedTimeHandler INSTANCE = new ElapsedTimeHandler();

    public ElapsedTimeHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        this.handleElapsed(((Number) p1).longValue());
        return UnitValue.INSTANCE;
    }

    public final void handleElapsed(long elapsed) {
    }
}
