package app.core;

public abstract class SuspendLambda2 extends SuspendLambda implements FunctionBase<Object> {
    public final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Once a completion is attached, the superclass text is used. Until then, the lambda is
        // rendered through ReflectionFactory.
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = ReflectionFactory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }

    public SuspendLambda2(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }
}
